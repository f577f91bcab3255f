/*
 * Holds per-lesson info as eight strings plus an optional MyPageLately, and writes the optional
 * part inline instead of as a separate Parcelable. writeToParcel writes the strings, then a marker
 * int, then the nested record's own fields. createFromParcel reads them in the same sequence and
 * hands the rest of the parcel to MyPageLately.CREATOR.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * MyPageLesson — 사이트별 수강 정보, 선택적인 [MyPageLately] 포함.
 */
data class MyPageLesson(
    val sno: String,
    val tname: String,
    val tdate: String,
    val state: String,
    val site: String,
    val tcnt: String,
    val edate: String,
    val sdate: String,
    val lately: MyPageLately?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(sno); writeString(tname); writeString(tdate)
        writeString(state); writeString(site); writeString(tcnt)
        writeString(edate); writeString(sdate)
        // 0/1 marker tells the reader whether lately follows
        if (lately == null) writeInt(0) else { writeInt(1); lately.writeToParcel(out, flags) }
    }
    class Creator : Parcelable.Creator<MyPageLesson> {
        override fun createFromParcel(parcel: Parcel) = MyPageLesson(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else MyPageLately.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<MyPageLesson?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyPageLesson> = Creator()
    }
}
