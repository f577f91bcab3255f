/*
 * Holds a limit and a current value as strings, both defaulting to "0", and flattens them into an
 * Android Parcel in limit-then-now order.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class DeviceCount(
    val limit: String = "0",
    var now: String = "0",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limit)
        parcel.writeString(now)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceCount> {
        override fun createFromParcel(parcel: Parcel): DeviceCount {
            // Must read limit before now, mirroring writeToParcel; reading them the other way
            // would silently exchange the two values.
            return DeviceCount(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DeviceCount?> {
            return arrayOfNulls(size)
        }
    }
}
