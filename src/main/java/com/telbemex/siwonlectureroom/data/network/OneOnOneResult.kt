/*
 * Holds one-on-one entries and their categories. Both lists are nullable, so callers must handle
 * each one separately.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.OneOnOne
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOneCategory
import com.google.gson.annotations.SerializedName
/**
 * The JSON key "1on1" cannot be a Kotlin identifier because it starts with a digit, so
 * SerializedName maps it onto oneOnOne.
 */
data class OneOnOneResult(
    @SerializedName("1on1") val oneOnOne: ArrayList<OneOnOne>?,
    val category: ArrayList<OneOnOneCategory>?
)
