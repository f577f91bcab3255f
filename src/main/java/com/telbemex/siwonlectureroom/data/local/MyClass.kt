/*
 * Groups a course summary with its CourseInfo list and serializes both into one Parcel.
 * writeToParcel writes the scalar fields, then the list size, then each CourseInfo inline through
 * that entry's own writeToParcel. createFromParcel reads back in the same order and uses the size
 * to know how many entries follow. If the order changes on one side only, every later read is
 * corrupted.
 */
package com.telbemex.siwonlectureroom.data.local

import android.os.Parcel
import android.os.Parcelable

data class MyClass(
    val courseId: Int,
    val category: Int,
    val courseName: String,
    val totalCount: Int,
    val courseDate: String,
    val recentLesson: String,
    val courseList: ArrayList<CourseInfo>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(courseId)
            writeInt(category)
            writeString(courseName)
            writeInt(totalCount)
            writeString(courseDate)
            writeString(recentLesson)
            // The count must come before the entries because nothing else marks where the list
            // ends; a size of 2 means two five-string CourseInfo blocks follow.
            writeInt(courseList.size)
            courseList.forEach { info ->
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyClass> {
        override fun createFromParcel(parcel: Parcel): MyClass {
            return parcel.run {
                MyClass(
                    courseId = readInt(),
                    category = readInt(),
                    courseName = readString()!!,
                    totalCount = readInt(),
                    courseDate = readString()!!,
                    recentLesson = readString()!!,
                    courseList = readInt().let { count ->
                        ArrayList<CourseInfo>(count).apply {
                            // Reads exactly count entries; a count of 0 gives an empty list.
                            repeat(count){
                                // Calls the CourseInfo creator directly because the entries were
                                // written inline, with no class name or wrapper.
                                add(CourseInfo.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<MyClass?> {
            return arrayOfNulls(size)
        }
    }
}
