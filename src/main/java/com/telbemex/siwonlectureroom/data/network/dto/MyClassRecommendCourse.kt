/*
 * Carries a recommended-course entry and writes it into a Parcel as three strings: cate, then
 * name, then desc. Creator reads them back in the same order.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * MyClassRecommendCourse — 추천 강좌 항목.
 */
data class MyClassRecommendCourse(
    val cate: String,
    val name: String,
    val desc: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(cate); writeString(name); writeString(desc)
    }

    class Creator : Parcelable.Creator<MyClassRecommendCourse> {
        /**
         * A null string read from the parcel throws on its !!.
         */
        override fun createFromParcel(parcel: Parcel) = MyClassRecommendCourse(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        )
        override fun newArray(size: Int): Array<MyClassRecommendCourse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * CREATOR must be a static field with this exact name for Android to unparcel the class.
         */
        @JvmField val CREATOR: Parcelable.Creator<MyClassRecommendCourse> = Creator()
    }
}
