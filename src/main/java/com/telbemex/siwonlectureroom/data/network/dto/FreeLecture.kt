/*
 * Holds seven non-null Strings with no @SerializedName, so Gson would match JSON keys to these
 * names exactly, and it is not Parcelable.
 */
package com.telbemex.siwonlectureroom.data.network.dto

data class FreeLecture(val cno:String,
                       val lno:String,
                       val cname:String,
                       val lname:String,
                       val vodlink:String,
                       val thumbnail:String,
                       val site :String
)
