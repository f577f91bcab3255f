/*
 * Gson maps small_thumb to smallThumb, all four fields are non-null Strings, and @Parcelize lets
 * instances be passed in a Bundle or Intent.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeDetailTeacher(@SerializedName("small_thumb") val smallThumb :String,
                             val profile : String,
                             val written : String,
                             val person: String) :Parcelable
