/*
 * Holds one lesson's progress entry as mutable fields and parcels it as seven strings, an Int
 * position and an optional wdate. Reads mirror the writes one for one, so the Int must stay in its
 * slot between playPlaceType and wdate.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class ProgressTemp (
    var lessonIdx    : String,
    var cno          : String = "",
    var lno          : String,
    var progressType : String,      // 학습 유형 (V:동영상, E:예습, A:과제, H:교재, B:복습, S:자가진단, T:테스트)
    var runtime      : String,      // 학습 시작 시간(Live) / 재생 시간(VOD) : 단위(초)
    var currentTime  : String,      // 학습 마친 시간(Live) / 학습 마친 시간(VOD) : 단위(초)
    var playPlaceType: String,      // "APP" or "OFFICE", "ALL" 이 전달 왔을 경우 사요안함
    var position     : Int,
    var wdate:String? ="") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lessonIdx)
        parcel.writeString(cno)
        parcel.writeString(lno)
        parcel.writeString(progressType)
        parcel.writeString(runtime)
        parcel.writeString(currentTime)
        parcel.writeString(playPlaceType)
        // position is the only non-string field, so it goes through writeInt and must be read back
        // with readInt at this same point.
        parcel.writeInt(position)
        // wdate may be null; writeString accepts null, and the reader keeps it because the last
        // read has no !!.
        parcel.writeString(wdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressTemp> {
        override fun createFromParcel(parcel: Parcel): ProgressTemp {
            return ProgressTemp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProgressTemp?> {
            return arrayOfNulls(size)
        }
    }
}
