/*
 * Pairs a title with an image value held as an Int under the image_url key.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import com.google.gson.annotations.SerializedName

data class MainFree(
    @SerializedName("image_url")
    val imageUrl: Int,
    val title: String,
)
