/*
 * Holds one entry's fields as Gson maps them from JSON, with @SerializedName binding the
 * snake_case keys, and lets the object pass through a Parcel. writeToParcel emits all thirteen
 * strings in constructor order, and CREATOR.createFromParcel reads them back in that same order,
 * so adding or moving a field means changing both lists together.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class MovInfo(
	@SerializedName("lesson_idx")
	val lessonIdx: String,
	@SerializedName("lecture_sno")
	val lectureSno: String,
	@SerializedName("trade_sno")
	val tradeSno: String,
	val cno: String,
	val curriculum: String,
	val lname: String,
	val rmin: String,
	val rsec: String,
	val mlink3: String,
	val thumbnail: String,
	val site: String,
	val place: String,
	@SerializedName("play_place")
	val playPlace: String,
) : Parcelable
{
	// Any field left null, which Gson can do despite the non-null type, is written as null and
	// then makes the matching readString()!! throw on read.
	override fun writeToParcel(parcel: Parcel, flags: Int)
	{
		parcel.writeString(lessonIdx)
		parcel.writeString(lectureSno)
		parcel.writeString(tradeSno)
		parcel.writeString(cno)
		parcel.writeString(curriculum)
		parcel.writeString(lname)
		parcel.writeString(rmin)
		parcel.writeString(rsec)
		parcel.writeString(mlink3)
		parcel.writeString(thumbnail)
		parcel.writeString(site)
		parcel.writeString(place)
		parcel.writeString(playPlace)
	}
	
	override fun describeContents(): Int
	{
		return 0
	}
	
	// Naming the companion CREATOR gives the class the static CREATOR field that the platform
	// looks up to rebuild instances.
	companion object CREATOR : Parcelable.Creator<MovInfo>
	{
		override fun createFromParcel(parcel: Parcel): MovInfo
		{
			return MovInfo(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
			)
		}
		
		override fun newArray(size: Int): Array<MovInfo?>
		{
			return arrayOfNulls(
				size
			)
		}
	}
}
