/*
 * Holds one history-log line from the JSON keys history_str and w_date. It parcels them as two
 * strings, historyStr then wDate, and createFromParcel reads them back in that order.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class MyLog(
    @field:SerializedName("history_str") val historyStr: String,
    @field:SerializedName("w_date") val wDate: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(historyStr); writeString(wDate)
    }
    class Creator : Parcelable.Creator<MyLog> {
        /**
         * Both fields are strings, so swapping these reads would exchange the text and the date
         * without any error.
         */
        override fun createFromParcel(parcel: Parcel) = MyLog(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<MyLog?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyLog> = Creator()
    }
}
