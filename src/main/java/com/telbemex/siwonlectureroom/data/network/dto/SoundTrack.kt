/*
 * Holds a track's lname, link and playing flag, and writes them to a Parcel as two strings and an
 * int. createFromParcel reads them back in that order, and any nonzero int becomes true for
 * isPlay.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class SoundTrack(
    val lname: String,
    val link: String,
    var isPlay: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lname)
        parcel.writeString(link)
        parcel.writeInt(if (isPlay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SoundTrack> {
        override fun createFromParcel(parcel: Parcel): SoundTrack {
            return SoundTrack(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SoundTrack?> {
            return arrayOfNulls(size)
        }
    }
}
