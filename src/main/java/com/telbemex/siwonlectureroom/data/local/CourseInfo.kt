/*
 * Holds one course record that Gson fills from the JSON keys named in each @SerializedName, and
 * can be flattened into a Parcel to pass between Android components. A Parcel stores no field
 * names, so writeToParcel and createFromParcel must handle the five strings in exactly the same
 * order.
 */
package com.telbemex.siwonlectureroom.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class CourseInfo(
    @field:SerializedName("cno") val courseId: String,             //id
    @field:SerializedName("cname") val category: String,
    @field:SerializedName("small_thumb") val teacherName: String,
    @field:SerializedName("site_cate") val teacherImg: String,
    @field:SerializedName("site_name") val courseName: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(category)
        parcel.writeString(teacherName)
        parcel.writeString(teacherImg)
        parcel.writeString(courseName)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseInfo> {
        override fun createFromParcel(parcel: Parcel): CourseInfo {
            // Each readString is forced non-null with !!, so a Parcel with a missing or null
            // string throws here instead of building a partial object.
            return CourseInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CourseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
