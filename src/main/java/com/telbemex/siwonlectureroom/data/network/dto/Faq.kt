/*
 * Holds one FAQ entry, made of six strings plus a visible flag that defaults to false. It
 * serialises the entry field by field into a Parcel so entries, alone or inside a category, can be
 * passed between Android components.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class Faq(
    val sno: String,
    val cate: String,
    val question: String,
    val answer: String,
    val modidate: String,
    val regdate: String,
    var visible: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sno)
        parcel.writeString(cate)
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeString(modidate)
        parcel.writeString(regdate)
        // The Boolean is stored as an int, 1 for true and 0 for false. createFromParcel turns any
        // non-zero int back into true.
        parcel.writeInt(if (visible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            return Faq(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }
}
