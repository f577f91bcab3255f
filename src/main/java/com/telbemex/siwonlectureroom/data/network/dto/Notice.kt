/*
 * Holds one notice, read from JSON by Gson with the w_date key mapped to wData, plus a mutable
 * visible flag. It travels as a Parcel of seven strings followed by the flag.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class Notice(
    val sno: String,
    val notice: String,
    val id: String,
    val name: String,
    val subject: String,
    val content: String,
    @field:SerializedName("w_date") val wData: String,
    var visible: Boolean = false
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sno)
        out.writeString(notice)
        out.writeString(id)
        out.writeString(name)
        out.writeString(subject)
        out.writeString(content)
        out.writeString(wData)
        // The flag goes as an int, 1 for true and 0 for false.
        out.writeInt(if(visible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notice> {
        override fun createFromParcel(parcel: Parcel): Notice {
            // Reads the seven strings in written order, then turns the int back into a Boolean, so
            // any nonzero value means visible.
            return Notice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Notice?> {
            return arrayOfNulls(size)
        }
    }
}
