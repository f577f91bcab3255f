/*
 * Holds a lecture record of five strings, with the JSON key lecture_sno mapped to lectureSno.
 * writeToParcel writes the fields and createFromParcel reads them in the order idx, cno,
 * lectureSno, lname, wdate.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class MyPageLately(
    val idx: String,
    val cno: String,
    @field:SerializedName("lecture_sno") val lectureSno: String,
    val lname: String,
    val wdate: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * MyPageLesson calls this method directly after its marker int, so what is written here must
     * be exactly what CREATOR.createFromParcel reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(idx); writeString(cno); writeString(lectureSno); writeString(lname); writeString(wdate)
    }
    class Creator : Parcelable.Creator<MyPageLately> {
        override fun createFromParcel(parcel: Parcel) = MyPageLately(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!
        )
        override fun newArray(size: Int): Array<MyPageLately?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyPageLately> = Creator()
    }
}
