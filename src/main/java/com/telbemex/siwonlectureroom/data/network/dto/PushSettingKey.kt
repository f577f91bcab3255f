/*
 * Wraps a single result string so it can pass through a Parcel; write and read each handle just
 * that one value.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class PushSettingKey constructor (val result: String
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushSettingKey> {
        override fun createFromParcel(parcel: Parcel): PushSettingKey {
            // A null result in the parcel throws NullPointerException at !!, so an instance never
            // holds a null result.
            return PushSettingKey(
                result = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PushSettingKey?> {
            return arrayOfNulls(size)
        }

    }
}
