/*
 * Carries one trade record and its optional list of StudyHelperContents through an Android Parcel.
 * writeToParcel and the private Parcel constructor must agree step by step. Both handle the five
 * strings in declaration order, then a presence flag for contents, then its size and each item.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class StudyHelperTrade(
    val sno: String,    //거래번호
    val tname: String,  //TABLE 명
    val tcode: String,  //거래코드
    val tdate: String,  //거래일자
    val site: String,   //사이트
    var contents: ArrayList<StudyHelperContents>?    //거래 내용
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. A flag of 0 gives null contents, and any other
     * value means a size and that many items follow. For example, two items arrive as 1, 2, then
     * two item payloads.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt().let { size ->
                ArrayList<StudyHelperContents>(size).apply {
                    repeat(size) {
                        // Each item is rebuilt by the StudyHelperContents CREATOR, so that class
                        // must read back exactly what its own writeToParcel writes.
                        add(StudyHelperContents.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(sno)
            writeString(tname)
            writeString(tcode)
            writeString(tdate)
            writeString(site)
            // An empty list writes 1 then 0 and reads back as an empty list, not null.
            if(contents == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(contents!!.size)
                contents?.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StudyHelperTrade> {
          override fun createFromParcel(p: Parcel) = StudyHelperTrade(p)

          override fun newArray(size: Int) = arrayOfNulls<StudyHelperTrade>(size)
        }
    }
}
