/*
 * Bundles lecture, lesson, video and site fields as mutable strings defaulting to empty, with
 * Parcelable code generated by @Parcelize.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sementic(
    var contents_name:String = "",
    var lecture_name:String = "",
    var lecture_edate:String = "",
    var cno:String = "",
    var lecture_sno:String = "",
    var lesson_idx:String = "",
    var lecture_vod:String = "",
    var site_code:String = "",
): Parcelable
