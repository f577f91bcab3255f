/*
 * Payload of a successful movinfo request; a success can still carry a null MovInfo.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.MovInfo

data class MovInfoResult(
    val movinfo: MovInfo?
)
