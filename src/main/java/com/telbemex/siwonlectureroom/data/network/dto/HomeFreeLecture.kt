/*
 * Gson maps image_url and site_code to camelCase, the fields are mutable vars, and @Parcelize lets
 * it be passed in a Bundle.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeFreeLecture(
    var title :String,
    @SerializedName("image_url") var imageUrl: String,
    @SerializedName("site_code") var siteCode: String) :Parcelable
