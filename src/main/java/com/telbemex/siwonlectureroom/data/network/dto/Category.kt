/*
 * Holds a category code and display name that Gson reads from the site_cate and site_name JSON
 * keys. The Parcelable implementation writes both strings and reads them back in the same order,
 * so a Category can be passed between Android components.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class Category(
    @SerializedName("site_cate") val siteCate: String,
    @SerializedName("site_name") val siteName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteCate)
        parcel.writeString(siteName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

    class Creator : Parcelable.Creator<Category> {
        /**
         * siteCate is read before siteName, mirroring writeToParcel. Swapping either side would
         * silently exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
