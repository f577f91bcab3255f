/*
 * Holds version bounds for a device, filled from JSON by Gson and sent between components as a
 * Parcel. The five strings are written and read back in one fixed order.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Version(
    val device: String,
    @SerializedName("min_version")
    val minVersion: String,
    @SerializedName("max_version")
    val maxVersion: String,
    @SerializedName("review_version")
    val reviewversion: String,
    val regdate: String
) : Parcelable {
    /**
     * Reads in constructor order. All fields are strings, so reordering writeToParcel without
     * matching it here would swap values silently instead of failing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!! ,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(device)
            writeString(minVersion)
            writeString(maxVersion)
            writeString(reviewversion)
            writeString(regdate)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Version> {

        override fun createFromParcel(p: Parcel): Version = Version(p)

        override fun newArray(size: Int): Array<Version?> = arrayOfNulls(size)
    }
}
