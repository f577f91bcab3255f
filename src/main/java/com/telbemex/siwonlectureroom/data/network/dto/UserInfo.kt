/*
 * Wraps a user name so it can pass through a Parcel as a single string.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val uname: String
) : Parcelable {

    private constructor(p:Parcel) : this(p.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uname)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR yields the static CREATOR field that Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {

        override fun createFromParcel(p: Parcel): UserInfo = UserInfo(p)

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
