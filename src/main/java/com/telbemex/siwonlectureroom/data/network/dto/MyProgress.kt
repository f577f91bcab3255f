/*
 * Holds one progress entry. Gson fills it from JSON, and it passes between Android components as a
 * Parcel of three strings followed by the rate.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class MyProgress (
    @field:SerializedName("lesson_idx") val lessonIdx: String,
    val cno: String,
    val lname: String,
    var rate: Int = 100
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lessonIdx)
        out.writeString(cno)
        out.writeString(lname)
        // The rate is written like any other field, so the rebuilt object takes the sent value and
        // not the default of 100.
        out.writeInt(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyProgress> {
        override fun createFromParcel(parcel: Parcel): MyProgress {
            // Fields are read in the order they were written, and a null string makes !! throw.
            return MyProgress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyProgress?> {
            return arrayOfNulls(size)
        }
    }
}
