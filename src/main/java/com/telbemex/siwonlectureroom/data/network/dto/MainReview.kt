/*
 * Like HomeReview, but image_url is an Int and the class is not Parcelable.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import com.google.gson.annotations.SerializedName

data class MainReview(
    @SerializedName("image_url")
    val imageUrl: Int,
    @SerializedName("vod_link")
    val vodLink: String,
    val title: String,
)
