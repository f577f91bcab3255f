/*
 * Describes one search result: ids, name, person, thumbnail, category and site codes, parsed by
 * Gson with several JSON keys renamed, and passed between Android components through a
 * hand-written Parcel implementation.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchContents(
    val cno : String,
    val cname : String,
    val person : String,
    @SerializedName("simg")
    val smallThumb : String,
    @SerializedName("app_cate")
    val appCate : Int,
    @SerializedName("site")
    val site : String,
    @SerializedName("site_code")
    val siteCate : String

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order with appCate as an int between strings, so
     * createFromParcel must read the same types in the same order or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cno)
        out.writeString(cname)
        out.writeString(person)
        out.writeString(smallThumb)
        out.writeInt(appCate)
        out.writeString(site)
        out.writeString(siteCate)
    }

    companion object CREATOR : Parcelable.Creator<SearchContents> {
        override fun createFromParcel(parcel: Parcel): SearchContents {
            // The fifth read is readInt for appCate, matching writeInt above; the string reads use
            // !!, so a null in any string slot throws.
            return SearchContents(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchContents?> {
            return arrayOfNulls(size)
        }
    }
}
