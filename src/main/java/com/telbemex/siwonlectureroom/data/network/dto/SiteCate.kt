/*
 * Carries a site category parsed by Gson, with JSON key idx mapped to appCate, and lets it pass
 * between Android components as a Parcel. writeToParcel and createFromParcel must keep the same
 * field order: one int, three strings, then selected as an int flag.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SiteCate(
    @SerializedName("idx") val appCate : Int,
    val child: String,
    val name: String,
    val code : String,
    var selected : Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appCate)
        parcel.writeString(child)
        parcel.writeString(name)
        parcel.writeString(code)
        // selected is stored as 1 or 0, and createFromParcel turns any nonzero int back into true.
        parcel.writeInt(if(selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SiteCate> {
        override fun createFromParcel(parcel: Parcel): SiteCate {
            return SiteCate(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SiteCate?> {
            return arrayOfNulls(size)
        }
    }
}
