/*
 * Holds one reply to a Q&A post and writes its five strings to a Parcel in field order.
 * QnaContents embeds replies by calling these methods directly, so this order also fixes the
 * layout inside a post's parcel.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class QnaReply(
    val sno: String,
    val id: String,
    val name: String,
    val content: String,
    val wdate: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sno)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(wdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QnaReply> {
        /**
         * The reads fill the constructor arguments in order, and a null string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): QnaReply {
            return QnaReply(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QnaReply?> {
            return arrayOfNulls(size)
        }
    }
}
