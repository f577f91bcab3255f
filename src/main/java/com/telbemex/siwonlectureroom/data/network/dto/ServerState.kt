/*
 * Pairs a server state and error message with an optional url, parcelled by hand so it can pass
 * between Android components.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class ServerState(
	val state:String,
	val errormsg:String,
	val url:String?
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(state)
		parcel.writeString(errormsg)
		parcel.writeString(url)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ServerState> {
		override fun createFromParcel(parcel: Parcel): ServerState {
			// Only url is read without !!, matching its nullable type; state and errormsg throw if
			// their slot holds null.
			return ServerState(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ServerState?> {
			return arrayOfNulls(size)
		}
	}

}
