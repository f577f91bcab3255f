/*
 * Wraps a site name and its list of contents entries, writing each entry's own Parcel data after a
 * count. One write carries the whole tree of sites, contents and progress items.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class MyProgressSites(
    val site: String,
    val contents: ArrayList<MyProgressContents>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(site)
        out.writeInt(contents.size)
        contents.forEach{it.writeToParcel(out, flags)}
    }


    companion object CREATOR : Parcelable.Creator<MyProgressSites> {
        override fun createFromParcel(parcel: Parcel): MyProgressSites = MyProgressSites(
            parcel.readString()!!,
            arrayListOf<MyProgressContents>().apply {
                // This count must be read right after the site string, matching the order
                // writeToParcel uses.
                val size = parcel.readInt()
                repeat(size) {add(MyProgressContents.CREATOR.createFromParcel(parcel))}
            }
        )

        override fun newArray(size: Int): Array<MyProgressSites?> = arrayOfNulls(size)
    }
}
