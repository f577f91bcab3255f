/*
 * Carries a site name with its list of lessons and flattens them into a Parcel as the site string,
 * then a count, then each lesson in turn. The creator reads them back in that same order.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class MyPageLessons(
    val site: String,
    val lesson: ArrayList<MyPageLesson>
): Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(site)
        // The count goes before the items so the reader knows how many lessons to rebuild; an
        // empty list writes 0.
        out.writeInt(lesson.size)
        lesson.forEach{it.writeToParcel(out, flags)}
    }

    companion object CREATOR : Parcelable.Creator<MyPageLessons> {
        override fun createFromParcel(parcel: Parcel): MyPageLessons = MyPageLessons(
            parcel.readString()!!,
            arrayListOf<MyPageLesson>().apply {
                val size = parcel.readInt()
                repeat(size) {add(MyPageLesson.CREATOR.createFromParcel(parcel))}
            }
        )

        override fun newArray(size: Int): Array<MyPageLessons?> = arrayOfNulls(size)
    }
}
