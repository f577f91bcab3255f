/*
 * Wraps one banner's image URL, read by Gson from image_url.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import com.google.gson.annotations.SerializedName

data class HomeMbanner(
    @SerializedName("image_url")
    val imageUrl: String
)
