/*
 * Carries seven string fields and parcels them as plain strings; Gson fills isOn from the JSON key
 * "is_on". The Parcel constructor reads the fields back in the order writeToParcel writes them,
 * tno through hide, so reordering either side would swap values between fields.
 */
package com.telbemex.siwonlectureroom.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class StudyHelperInfo(
    var tno: String = "",
    var pno: String = "",
    var cno: String = "",
    var week: String = "",
    var time: String = "",
    @field:SerializedName("is_on") var isOn: String = "N",
    var hide: String = "N"
): Parcelable {
    /**
     * Each read uses !!, so a null string in the parcel throws here instead of producing a null
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tno)
        parcel.writeString(pno)
        parcel.writeString(cno)
        parcel.writeString(week)
        parcel.writeString(time)
        parcel.writeString(isOn)
        parcel.writeString(hide)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudyHelperInfo> { // 파셀화
        override fun createFromParcel(parcel: Parcel): StudyHelperInfo {
            return StudyHelperInfo(parcel)
        }

        override fun newArray(size: Int): Array<StudyHelperInfo?> {
            return arrayOfNulls(size)
        }
    }
}
