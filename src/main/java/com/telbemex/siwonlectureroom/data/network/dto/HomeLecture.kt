/*
 * Holds seven read-only Strings, and Gson maps image_url, vod_link and site_code to camelCase
 * while site stays a separate field. @Parcelize lets it be passed in a Bundle or Intent.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeLecture(
    val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("vod_link") val vodLink: String,
    val site: String,
    @SerializedName("site_code") val siteCode: String,
    val cno: String,
    val description: String
) : Parcelable
