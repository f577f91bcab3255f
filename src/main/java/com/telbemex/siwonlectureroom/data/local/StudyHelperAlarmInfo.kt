/*
 * Holds an alarm's time, optional per-day flags and identifiers, and flattens them to and from an
 * Android Parcel. The Parcel constructor must read in the same order that writeToParcel writes:
 * time, a presence flag for the map, then its size and key/flag pairs, then four strings. The
 * framework rebuilds instances through CREATOR.
 */
package com.telbemex.siwonlectureroom.data.local

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class StudyHelperAlarmInfo(
    var time: Long = 0L,
    var dayOfWeekMap: Map<Int, Boolean>?,
    var sno: String,
    var cno: String,
    var tName: String = "",
    var cName: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // LinkedHashMap keeps the written entry order, so {1=true, 3=false} is read back with
            // key 1 first.
            val map = LinkedHashMap<Int, Boolean>(size)
            repeat(size) {
                val key = parcel.readInt()
                val value = parcel.readInt() != 0
                map[key] = value
            }
            map
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        if (dayOfWeekMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayOfWeekMap!!.size)
            dayOfWeekMap!!.forEach { (key, value) ->
                parcel.writeInt(key)
                // Booleans are written as ints, and on reading any non-zero value becomes true.
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        parcel.writeString(sno)
        parcel.writeString(cno)
        parcel.writeString(tName)
        parcel.writeString(cName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudyHelperAlarmInfo> {
        override fun createFromParcel(parcel: Parcel): StudyHelperAlarmInfo {
            return StudyHelperAlarmInfo(parcel)
        }

        override fun newArray(size: Int): Array<StudyHelperAlarmInfo?> {
            return arrayOfNulls(size)
        }
    }

}
