/*
 * Pairs the version, which may be null, with the server state, which is typed non-null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.ServerState
import com.telbemex.siwonlectureroom.data.network.dto.Version

data class VersionResult (
    val version: Version?,
    val server: ServerState
)
