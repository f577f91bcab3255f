/*
 * Holds one enrolled-course entry decoded from JSON, with the small_thumb key mapped onto
 * smallThumb, and passes it between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order: seven strings, with the rate int in
 * fourth place.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
/**
 * MyClassCourse — 수강 강좌 항목.
 */
data class MyClassCourse(
    val cno: String,
    val cname: String,
    val rate: Int = 0,
    val person: String,
    @field:SerializedName("small_thumb") val smallThumb: String,
    var link: String,
    var ldate: String,
    var newflag: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * If this order changes without the same change in createFromParcel, fields land in the wrong
     * properties and the int read takes the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(cno); writeString(cname); writeInt(rate); writeString(person)
        writeString(smallThumb); writeString(link); writeString(ldate); writeString(newflag)
    }

    class Creator : Parcelable.Creator<MyClassCourse> {
        /**
         * A null string in the parcel makes the matching !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = MyClassCourse(
            parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        )
        override fun newArray(size: Int): Array<MyClassCourse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyClassCourse> = Creator()
    }
}
