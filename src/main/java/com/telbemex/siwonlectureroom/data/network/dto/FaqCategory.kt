/*
 * Groups a code and name with a list of Faq entries and flattens the whole tree into one Parcel,
 * writing the list length before each entry's own fields.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class FaqCategory(val code: String, val name: String, val faq: ArrayList<Faq>) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // The count goes first so createFromParcel knows how many records follow; for two entries
        // the Parcel holds 2, then both records back to back.
        parcel.writeInt(faq.size)
        faq.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqCategory> {
        override fun createFromParcel(parcel: Parcel): FaqCategory {
            val code = parcel.readString()!!
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val faq = ArrayList<Faq>(size)
            repeat(size) {
                // Each call consumes exactly one entry's seven values: six strings and the flag
                // int.
                faq.add(Faq.createFromParcel(parcel))
            }
            return FaqCategory(
                code = code,
                name = name,
                faq = faq
            )
        }

        override fun newArray(size: Int): Array<FaqCategory?> {
            return arrayOfNulls(size)
        }
    }
}
