/*
 * Pairs a cno with an lname and a selection flag, and flattens them into a Parcel as two strings
 * followed by an int. createFromParcel reads them back in the same order and turns any nonzero int
 * into true for isSelect.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class StudyHelperContents(
    val cno : String,
    val lname : String,
    var isSelect : Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cno)
        parcel.writeString(lname)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<StudyHelperContents>{
        override fun createFromParcel(parcel: Parcel): StudyHelperContents {
            return StudyHelperContents(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StudyHelperContents?> {
            return arrayOfNulls(size)
        }
    }
}
