/*
 * Pairs the user info with the contents; the JSON key user_info fills userInfo, and both fields
 * may be null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Sementic
import com.telbemex.siwonlectureroom.data.network.dto.UserInfo

import com.google.gson.annotations.SerializedName
data class SementicResult (
    @field:SerializedName("user_info")
    val userInfo: UserInfo?,
    val contents: Sementic?
)
