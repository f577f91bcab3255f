/*
 * Holds a user's state for one lecture, including rate as an Int, and passes it as a Parcelable.
 * writeToParcel and createFromParcel must list the eight fields in the same order.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class DetailUserInfo(
    val edate: String,
    val rate: Int,
    val lesson_idx: String,
    val tno: String,
    val seqno: String,
    val vodlink: String,
    val lec_state: String,
    val examState: String
) : Parcelable {
    /**
     * Writes the fields in constructor order, with rate as an int and the rest as strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(edate)
        parcel.writeInt(rate)
        parcel.writeString(lesson_idx)
        parcel.writeString(tno)
        parcel.writeString(seqno)
        parcel.writeString(vodlink)
        parcel.writeString(lec_state)
        parcel.writeString(examState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailUserInfo> {
        /**
         * Reads in write order. Because of !!, a null in any string slot throws instead of
         * building the object.
         */
        override fun createFromParcel(parcel: Parcel): DetailUserInfo {
            return DetailUserInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DetailUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
