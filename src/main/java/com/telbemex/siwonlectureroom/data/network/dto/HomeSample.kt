/*
 * Holds one sample item read by Gson; besides the fields HomeReview has, it adds text.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so instances can go in a Bundle.
 */
@Parcelize
data class HomeSample(
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("vod_link")
    val vodLink: String,
    val text: String

) : Parcelable
