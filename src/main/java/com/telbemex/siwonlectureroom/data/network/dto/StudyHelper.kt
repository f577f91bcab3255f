/*
 * Describes one StudyHelper record parsed by Gson, with JSON key is_on mapped to isOn, and lets it
 * pass between components as a Parcel. All ten fields are strings, written in declaration order
 * and read back by position.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudyHelper(
    val sno: String,
    val tno: String,
    val pno: String,
    val cno: String,
    var week: String,
    var time: String,
    @SerializedName("is_on") var isOn: String,
    val regdate: String,
    val tname: String,
    val cname: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sno)
        parcel.writeString(tno)
        parcel.writeString(pno)
        parcel.writeString(cno)
        parcel.writeString(week)
        parcel.writeString(time)
        // isOn stays a string, so whatever text Gson parsed is carried through unchanged rather
        // than converted to a boolean.
        parcel.writeString(isOn)
        parcel.writeString(regdate)
        parcel.writeString(tname)
        parcel.writeString(cname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudyHelper> {
        override fun createFromParcel(parcel: Parcel): StudyHelper {
            // Each readString fills the constructor parameter at the same position as its
            // writeString. Swapping two calls would still compile, because every field is a
            // String, but would put values into the wrong properties.
            return StudyHelper(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StudyHelper?> {
            return arrayOfNulls(size)
        }
    }
}
