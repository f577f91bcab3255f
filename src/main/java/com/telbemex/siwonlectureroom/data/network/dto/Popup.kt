/*
 * Parcels a flag string and an html string, written and read in that fixed order.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

class Popup constructor (
    var flag: String = "N",
    var html: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Popup> {
        override fun createFromParcel(parcel: Parcel): Popup {
            // Arguments are positional, so the first string read becomes flag, and a null string
            // in the parcel throws NullPointerException here.
            return Popup(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Popup?> {
            return arrayOfNulls(size)
        }
    }
}
