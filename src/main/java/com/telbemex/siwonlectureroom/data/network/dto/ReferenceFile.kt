/*
 * Holds one downloadable file entry as five strings and moves it between Android components
 * through a hand-written Parcel implementation, where writing and reading must follow the same
 * field order.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class ReferenceFile(
    val sno : String,
    val file_name : String,
    val file_size : String,
    val down_cnt : String,
    val down_url : String
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel fields are positional, not named, so this order must match the reads in
     * createFromParcel or each value lands in the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sno)
        out.writeString(file_name)
        out.writeString(file_size)
        out.writeString(down_cnt)
        out.writeString(down_url)
    }

    companion object CREATOR : Parcelable.Creator<ReferenceFile> {
        override fun createFromParcel(parcel: Parcel): ReferenceFile {
            // Each readString is forced with !!, so a parcel holding a null in any slot throws
            // NullPointerException here.
            return ReferenceFile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReferenceFile?> {
            return arrayOfNulls(size)
        }
    }

}
