/*
 * Groups nine string fields describing one entry with its list of progress items. It writes them
 * to a Parcel as those strings in declared order, then a count, then each item, and
 * createFromParcel reads them back in exactly that order. A field added to one side must be added
 * to the other at the same position.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class MyProgressContents(
    val sno: String,
    val tname: String,
    val tdate: String,
    val state: String,
    val site: String,
    val sdate: String,
    val edate: String,
    val is_single: String,
    val b2b_rate: String,
    val progress: ArrayList<MyProgress>
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sno)
        out.writeString(tname)
        out.writeString(tdate)
        out.writeString(state)
        out.writeString(site)
        out.writeString(sdate)
        out.writeString(edate)
        out.writeString(is_single)
        out.writeString(b2b_rate)
        // The size prefix tells the reader how many MyProgress items follow; for an empty list it
        // is 0 and none are read.
        out.writeInt(progress.size)
        progress.forEach{it.writeToParcel(out,flags)}
    }

    companion object CREATOR : Parcelable.Creator<MyProgressContents> {
        override fun createFromParcel(parcel: Parcel): MyProgressContents = MyProgressContents(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            arrayListOf<MyProgress>().apply {
                val size = parcel.readInt()
                repeat(size) {add(MyProgress.CREATOR.createFromParcel(parcel))}
            }
        )

        override fun newArray(size: Int): Array<MyProgressContents?> = arrayOfNulls(size)
    }
}
