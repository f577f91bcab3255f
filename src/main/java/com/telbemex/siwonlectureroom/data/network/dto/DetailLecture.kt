/*
 * Holds one lecture entry read from JSON and passes it between Android components as a Parcelable.
 * Gson fills the fields from the JSON. The list-selection and download fields are mutable, so they
 * can change after parsing. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because the parcel carries values by position only.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
/**
 * Only lecture_sno, lesson_idx and vodlink_way need SerializedName to map snake_case keys. Every
 * other property matches its JSON key by name.
 */
data class DetailLecture(
    @SerializedName("lecture_sno")
    val lectureSno: String,
    val cno: String,
    val seqno: String,
    val curriculum: String, // 강의 타입
    var cname: String? = "", // 과목이름
    val lname: String, // 강의 이름
    val rmin: String, // 분
    val rsec: String, // 초
    val sample: String, // 체험판
    val cate: String, // 강좌 타입
    val thumbnail: String? = "", // 썸네일 URL
    val vodlink: String, // 다운로드 url
    var rate: String? = "", // 강의 시청 진도
    @SerializedName("lesson_idx")
    var lessonIdx: String = "",
    var isSelectMode: Boolean = false,
    var isSelect: Boolean = false,
    @SerializedName("vodlink_way")
    val vodlinkWay: String = "w",
    var downloadState: String = "not_download_state",
    var pdflink: String? = "",
    var downloadTime: String? = "not_download_time",
    var tsec: String? = "not_download_time"

) : Parcelable {

    /**
     * Writes all 21 properties in constructor order. The two Booleans go in as ints, so isSelect
     * true is written as 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(lectureSno)
        writeString(cno)
        writeString(seqno)
        writeString(curriculum)
        writeString(cname)
        writeString(lname)
        writeString(rmin)
        writeString(rsec)
        writeString(sample)
        writeString(cate)
        writeString(thumbnail)
        writeString(vodlink)
        writeString(rate)
        writeString(lessonIdx)
        writeInt(if (isSelectMode) 1 else 0)
        writeInt(if (isSelect) 1 else 0)
        writeString(vodlinkWay)
        writeString(downloadState)
        writeString(pdflink)
        writeString(downloadTime)
        writeString(tsec)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailLecture> {
        /**
         * Reads values back in write order and passes them positionally. Non-null parameters use
         * !!, so a null string in one of those slots throws. The six nullable fields (cname,
         * thumbnail, rate, pdflink, downloadTime, tsec) accept null as written.
         */
        override fun createFromParcel(parcel: Parcel): DetailLecture {
            return DetailLecture(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Unfilled slots stay null until Android populates them.
         */
        override fun newArray(size: Int): Array<DetailLecture?> {
            return arrayOfNulls(size)
        }
    }
}
