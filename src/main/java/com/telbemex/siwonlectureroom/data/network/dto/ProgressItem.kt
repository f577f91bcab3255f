/*
 * Parcels the eight string fields of a lesson progress record, writing them in declaration order
 * and reading them back positionally in that same order. It is a plain class rather than a data
 * class, so it has no generated equals, hashCode or copy.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

 class ProgressItem (
    val lesson_idx: String,
    val cno: String,
    val lno: String,
    val type: String,
    val runtime: String,
    val place: String,
    val play_place: String,
    val wdate: String
)  : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lesson_idx)
        out.writeString(cno)
        out.writeString(lno)
        out.writeString(type)
        out.writeString(runtime)
        out.writeString(place)
        out.writeString(play_place)
        out.writeString(wdate)

    }



    companion object CREATOR : Parcelable.Creator<ProgressItem> {
        override fun createFromParcel(parcel: Parcel): ProgressItem {
            // Each read fills the next constructor parameter, and all eight are Strings, so
            // reordering the writes or these reads would swap values without any error.
            return ProgressItem(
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

        override fun newArray(size: Int): Array<ProgressItem?> {
            return arrayOfNulls(size)
        }
    }
}
