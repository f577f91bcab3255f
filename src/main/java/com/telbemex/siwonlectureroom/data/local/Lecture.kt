/*
 * Plain holder for one lecture's display fields; it is not Parcelable.
 */
package com.telbemex.siwonlectureroom.data.local

data class Lecture(
    val category: String,
    val courseName:String,
    val imgUrl:String,
    val lectureTitle:String,
)
