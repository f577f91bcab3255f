/*
 * Moves three progress strings, tsec, rate and place, through a Parcel in the same order on write
 * and on read.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class Progress constructor (
    val tsec: String,
    val rate: String,
    val place: String
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tsec)
        parcel.writeString(rate)
        parcel.writeString(place)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Progress> {
        override fun createFromParcel(parcel: Parcel): Progress {
            // Named arguments do not change the read order: the three reads still run top to
            // bottom to match writeToParcel, and any null read throws at !!.
            return Progress(
                tsec = parcel.readString()!!,
                rate = parcel.readString()!!,
                place = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Progress?> {
            return arrayOfNulls(size)
        }

    }
}
