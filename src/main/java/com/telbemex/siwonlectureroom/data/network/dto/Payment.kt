/*
 * Holds one order's payment record and implements Parcelable by hand. writeToParcel writes the
 * eight fields in declaration order and CREATOR reads them back in that same order, so the two
 * lists must change together.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class Payment(
    val oid: String,
    val tdate: String,
    val tname: String,
    val method: String,
    val price: String,
    val deliveryState: String?,
    val address: String?,
    val addrdetail: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oid)
        parcel.writeString(tdate)
        parcel.writeString(tname)
        parcel.writeString(method)
        parcel.writeString(price)
        parcel.writeString(deliveryState)
        parcel.writeString(address)
        parcel.writeString(addrdetail)
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            // The first five reads use !! because those properties are non-null, so a parcel
            // holding null there throws; the last three stay nullable.
            return Payment(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
