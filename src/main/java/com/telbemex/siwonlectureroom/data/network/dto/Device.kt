/*
 * Holds one device entry as four strings and flattens it into an Android Parcel so it can travel
 * between components. Writing and reading must keep the same field order, because the Parcel
 * stores no field names.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class Device(
    val idx: String = "",
    var deviceid: String = "",
    var model: String = "",
    val regdate: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idx)
        parcel.writeString(deviceid)
        parcel.writeString(model)
        parcel.writeString(regdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            // Reads the four strings back in write order. The non-null fields never write null, so
            // the assertions hold for Parcels built by writeToParcel.
            return Device(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
