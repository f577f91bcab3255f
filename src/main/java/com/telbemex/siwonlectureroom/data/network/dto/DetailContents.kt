/*
 * Holds a course's detail fields as strings; Gson fills appUser from the JSON key app_user.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import com.google.gson.annotations.SerializedName

data class DetailContents(
    val cname: String,
    val person: String,
    val img: String,
    val tcnt: String,
    val period: String,
    @SerializedName("app_user") val appUser: String
)
