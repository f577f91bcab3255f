/*
 * A code and name pair, made Parcelable by @Parcelize.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneOnOneCategory(
    val code: String,
    val name: String
) : Parcelable
