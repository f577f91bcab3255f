/*
 * Groups one site's search contents and categories, parsed by Gson from the keys site, contents,
 * site_cate and site_curi, and flattens them into a Parcel. Each list is written as its size
 * followed by its elements. createFromParcel reads in that same order, so changing one side alone
 * misaligns every later field.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Sites(
    val site : String,
    var contents: ArrayList<SearchContents>,
    @SerializedName("site_cate") val siteCate : ArrayList<SiteCate>,
    @SerializedName("site_curi") val siteCuri: String
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(site)
        // The size prefix tells createFromParcel how many elements to read. With two contents and
        // one category, the parcel holds 2, two content records, 1, one category record, then
        // siteCuri.
        parcel.writeInt(contents.size)
        contents.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(siteCate.size)
        siteCate.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(siteCuri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Sites> {
        override fun createFromParcel(parcel: Parcel): Sites {
            return Sites(
                parcel.readString()!!,
                ArrayList<SearchContents>().apply {
                    repeat(parcel.readInt()) {
                        add(SearchContents.createFromParcel(parcel))
                    }
                },
                ArrayList<SiteCate>().apply {
                    repeat(parcel.readInt()) {
                        add(SiteCate.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Sites?> {
            return arrayOfNulls(size)
        }
    }
}
