/*
 * Wraps a single result string as a Parcelable, writing that one string to the Parcel and reading
 * it back.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class Fcm(val result: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fcm> {
        override fun createFromParcel(parcel: Parcel): Fcm {
            // The assertion holds because result is non-null and writeToParcel always writes it.
            return Fcm(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Fcm?> {
            return arrayOfNulls(size)
        }
    }
}
