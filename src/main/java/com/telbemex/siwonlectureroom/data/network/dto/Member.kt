/*
 * Holds one member's profile; Parcelize makes it Parcelable, so it can be passed in a Bundle.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Member(
    val id: String,
    var k_name: String = "",
    val user_image : String,
    val register_date : String,
    val company : String = "",
    val compcode : String = ""
) : Parcelable
