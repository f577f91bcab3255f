/*
 * Describes one lesson and packs it into a Parcel for passing between Android components. The
 * booleans go out as ints, 1 or 0, and come back true for any nonzero value. The read order in
 * createFromParcel must mirror the write order exactly.
 */
package com.telbemex.siwonlectureroom.data.local

import android.os.Parcel
import android.os.Parcelable

data class LessonInfo(
    val id: Int,
    val courseName: String,
    val lessonName: String,
    val isFree: Boolean,
    val isChecked: Boolean = false,
    val totalTime: String,  //강의 재생시간
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(courseName)
        parcel.writeString(lessonName)
        parcel.writeInt(if(isFree) 1 else 0)
        // isChecked is written even when it was left at its default false, so the reader always
        // finds six values.
        parcel.writeInt(if(isChecked) 1 else 0)
        parcel.writeString(totalTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LessonInfo> {
        override fun createFromParcel(parcel: Parcel): LessonInfo {
            // Reads id, courseName, lessonName, isFree, isChecked, totalTime in turn; for example,
            // ints 1 then 0 give isFree true and isChecked false.
            return LessonInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()!=0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LessonInfo?> {
            return arrayOfNulls(size)
        }
    }
}
