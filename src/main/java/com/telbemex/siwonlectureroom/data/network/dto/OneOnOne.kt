/*
 * One inquiry and its answer as strings; @Parcelize supplies the Parcelable code for Intents and
 * Bundles.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneOnOne(
    val state: String,
    val askType: String,
    val subject: String,
    val content: String,
    val wDate: String,
    val answer: String,
    val eDate: String
) : Parcelable
