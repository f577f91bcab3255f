/*
 * Holds one content item that Gson parses from JSON, including its thumbnail and the category
 * fields that Category also carries. It is Parcelable, so lists of items can be handed between
 * screens. Its six strings are written in declaration order and read back positionally in
 * createFromParcel.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class Contents(
    val cno: String,
    val cname: String,
    val person: String,

    @SerializedName("small_thumb") val smallThumb: String,
    @SerializedName("site_cate") val siteCate: String,
    @SerializedName("site_name") val siteName: String

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contents> = Creator()
    }

    class Creator : Parcelable.Creator<Contents> {
        override fun createFromParcel(parcel: Parcel): Contents {
            // The arguments map one-to-one onto the writeToParcel order, from cno through
            // siteName. Any string written as null makes its !! throw on read.
            return Contents(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Contents?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cno)
        parcel.writeString(cname)
        parcel.writeString(person)
        parcel.writeString(smallThumb)
        parcel.writeString(siteCate)
        // This must remain the sixth write, because createFromParcel assigns the sixth string read
        // to siteName.
        parcel.writeString(siteName)
    }


    override fun describeContents(): Int {
        return 0
    }
}
