/*
 * Holds one review item, with Gson mapping the image_url and vod_link keys onto these properties.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeReview(
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("vod_link")
    val vodLink: String
) : Parcelable
