/*
 * Gson fills this from a network response and maps the app_ keys to camelCase, and @Parcelize lets
 * it be passed in a Bundle or Intent.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the app_ fields are nullable, and they default to an empty string when built from Kotlin.
 */
@Parcelize
data class FreeDetailLecture(val cno: String,
                             val cname: String,
                             val img: String,
                             val tcnt: String,
                             @SerializedName("app_user") var appUser :String? = "",
                             @SerializedName("app_data") var appData : String? = "",
                             @SerializedName("app_text")var appText:String? = "") :Parcelable
