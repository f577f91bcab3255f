/*
 * Carries a site string and an optional list of Payment entries across Android Parcels.
 * writeToParcel lays out the site, a presence flag, then a count and each entry, and
 * createFromParcel reads them back in exactly that order, so both sides must change together.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class Payments constructor (
    val site: String = "",
    val payment : ArrayList<Payment>?
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(site)
        // A leading 0/1 flag marks whether the list is present
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes ahead of the entries so the reader knows how many records to pull; a
            // two-item list is written as site, 1, 2, then both entries.
            parcel.writeInt(payment.size)
            for (payment in payment)
                payment.writeToParcel(parcel, flags)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payments> {
        override fun createFromParcel(parcel: Parcel): Payments {
            val site = parcel.readString()
            val list: ArrayList<Payment>? = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                val tmpList = ArrayList<Payment>(n)
                var i = 0
                while (i < n) {
                    // Each entry is read by Payment's own creator, so it has to consume exactly
                    // what Payment.writeToParcel wrote or every later read shifts.
                    tmpList.add(Payment.CREATOR.createFromParcel(parcel)!!)
                    i++
                }
                tmpList
            }
            return Payments(
                site = site!!,
                payment = list
            )
        }

        override fun newArray(size: Int): Array<Payments?> {
            return arrayOfNulls(size)
        }

    }
}
