/*
 * Holds reference contents in a nullable list, so callers must handle it being absent.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.ReferenceContent

data class ReferenceResult(val contents: ArrayList<ReferenceContent>?)
