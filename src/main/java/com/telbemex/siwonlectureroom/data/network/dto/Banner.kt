/*
 * Holds one banner record that Gson fills from JSON, with SerializedName mapping snake_case keys
 * such as image_url onto properties. It is Parcelable, so it can be passed through an Intent or
 * Bundle. writeToParcel writes the eight strings in a fixed order, and Creator.createFromParcel
 * reads them back in that same order.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class Banner(
    val sno: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("image_url_small") val imageUrlSmall: String,
    val link: String,
    @SerializedName("vod_url") val vodUrl: String,
    val title: String,
    val bid: String,
    @SerializedName("sub_text") var backColor: String = "#FFFFFF"

) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = Creator()
    }

    class Creator : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // The strings are read back by position only, so this order must match writeToParcel
            // exactly. A string written as null makes the !! throw NullPointerException.
            return Banner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sno)
        parcel.writeString(imageUrl)
        parcel.writeString(imageUrlSmall)
        parcel.writeString(link)
        parcel.writeString(vodUrl)
        parcel.writeString(title)
        parcel.writeString(bid)
        // backColor is written last because it is the eighth constructor argument. A new field
        // must be appended at the same position here and in createFromParcel.
        parcel.writeString(backColor)

    }


    override fun describeContents(): Int {
        return 0
    }
}
