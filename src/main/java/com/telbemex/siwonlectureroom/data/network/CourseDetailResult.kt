/*
 * Bundles a course's contents, the user's info, a state string, its lectures and refund
 * information.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.DetailContents
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import com.telbemex.siwonlectureroom.data.network.dto.DetailUserInfo

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CourseDetailResult(
    val contents: DetailContents,
    val userinfo: DetailUserInfo,
    val state: String,
    val lecture: ArrayList<DetailLecture>,
    @field:SerializedName("refundinfo") val reFundInfo: ReFundInfo
)
