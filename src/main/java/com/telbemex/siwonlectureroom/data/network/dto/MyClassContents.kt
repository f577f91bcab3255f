/*
 * Carries one item of a class listing as Gson builds it from JSON, and makes it parcelable.
 * writeToParcel writes fourteen strings, two optional lists, a boolean and two more strings.
 * createFromParcel consumes the Parcel in exactly that sequence, so both sides must change
 * together.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MyClassContents(
	val pname: String,
	val stype: String,
	val tcnt: String,
	val tno: String,
	val sdate: String,
	val edate: String,
	val state: String,
	val site: String,
	val site_name: String,
	val cno: String,
	val cname: String,
	val curriculum: String,
	val lname: String,
	val vodlink: String,
	var clist: ArrayList<MyClassCourse>?,
	@SerializedName("course_list")
	var courseList: ArrayList<MyClassRecommendCourse>?,
	var isExpand: Boolean,
	@SerializedName("end_dday")
	var endDDay: String,
	@SerializedName("lesson_rate")
	var lessonRate: String
) : Parcelable
{
	override fun writeToParcel(parcel: Parcel, flags: Int)
	{
		parcel.writeString(pname)
		parcel.writeString(stype)
		parcel.writeString(tcnt)
		parcel.writeString(tno)
		parcel.writeString(sdate)
		parcel.writeString(edate)
		parcel.writeString(state)
		parcel.writeString(site)
		parcel.writeString(site_name)
		parcel.writeString(cno)
		parcel.writeString(cname)
		parcel.writeString(curriculum)
		parcel.writeString(lname)
		parcel.writeString(vodlink)

		// Each list is written as a presence flag (0 for null, 1 for present), then its size, then
		// each element's own record. Two items write 1, 2 and two records, while null writes only
		// 0. An empty list writes 1, 0 and comes back empty, not null.
		if(clist == null) parcel.writeInt(0) else
		{
			parcel.writeInt(1)
			parcel.writeInt(clist!!.size)
			clist!!.forEach {
				it.writeToParcel(parcel, flags)
			}
		}

		if(courseList == null) parcel.writeInt(0) else
		{
			parcel.writeInt(1)
			parcel.writeInt(courseList!!.size)
			courseList!!.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		
		// isExpand is stored as the int 1 or 0, and the reader treats any nonzero int as true.
		parcel.writeInt(
			if(isExpand) 1 else 0
		)
		parcel.writeString(endDDay)
		parcel.writeString(lessonRate)
	}
	
	override fun describeContents(): Int
	{
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<MyClassContents>
	{
		override fun createFromParcel(parcel: Parcel): MyClassContents
		{
			return MyClassContents(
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
				parcel.readString()!!,
				if(parcel.readInt() == 0) null else
				{
					// The flag has already been read, so this int is the element count. It also
					// presizes the list, and each element is read with that type's CREATOR in the
					// order it was written.
					val size = parcel.readInt()
					ArrayList<MyClassCourse>(size).apply {
						repeat(size){
							add(MyClassCourse.CREATOR.createFromParcel(parcel))
						}
					}
				},
				if(parcel.readInt() == 0) null else
				{
					val size = parcel.readInt()
					ArrayList<MyClassRecommendCourse>(size).apply {
						repeat(size){
							add(MyClassRecommendCourse.CREATOR.createFromParcel(parcel))
						}
					}
				},
				parcel.readInt() != 0,
				parcel.readString()!!,
				parcel.readString()!!,
			)
		}
		
		override fun newArray(size: Int): Array<MyClassContents?>
		{
			return arrayOfNulls(
				size
			)
		}
	}
}
