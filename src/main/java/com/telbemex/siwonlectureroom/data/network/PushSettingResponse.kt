/*
 * Holds a push-setting reply with its own result, error code and message fields rather than
 * extending BaseResponse. Its payload is optional.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.PushSettingKey

data class PushSettingResponse(
    val result: String = "",
    val errcode: String = "",
    val errmessage: String = "",
    val responseData: PushSettingKey? = null
)
