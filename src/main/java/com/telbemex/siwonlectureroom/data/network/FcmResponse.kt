/*
 * Stands alone rather than extending BaseResponse, keeping its own result and error strings.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Fcm

/**
 * The strings default to empty and the Fcm payload to null.
 */
data class FcmResponse(
    val result: String = "",
    val errcode: String = "",
    val errmessage: String = "",
    val responseData: Fcm? = null
)
