/*
 * Holds one reference post with its attached files, and writes it to a Parcel and back.
 * writeToParcel writes nine strings, then the file count and each file. createFromParcel reads
 * them in that order and rebuilds the list, so both methods and the constructor order must change
 * together. The file entries are written and read by ReferenceFile's own methods, and the loop
 * depends on each read using exactly what the matching write produced.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable

data class ReferenceContent(
    val num: String,
    val sno: String,
    val notice: String,
    val subject: String,
    val content: String,
    val hit: String,
    val studentDown: String,
    val regdate: String,
    val useYn: String,
    val uploadfile: ArrayList<ReferenceFile>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(num)
            writeString(sno)
            writeString(notice)
            writeString(subject)
            writeString(content)
            writeString(hit)
            writeString(studentDown)
            writeString(regdate)
            writeString(useYn)
            // uploadfile is a non-null type, so unlike the reply list in QnaContents no presence
            // marker comes before the count, and an empty list writes only 0.
            writeInt(uploadfile.size)
            for (file in uploadfile) {
                file.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferenceContent> {
        override fun createFromParcel(parcel: Parcel): ReferenceContent {
            val num = parcel.readString()!!
            val sno = parcel.readString()!!
            val notice = parcel.readString()!!
            val subject = parcel.readString()!!
            val content = parcel.readString()!!
            val hit = parcel.readString()!!
            val studentDown = parcel.readString()!!
            val regdate = parcel.readString()!!
            val useYn = parcel.readString()!!
            // The size is followed by the items, written without null markers
            val fileCount = parcel.readInt()
            val uploadfile = ArrayList<ReferenceFile>(fileCount)
            // Example: a count of 3 reads three files in a row, and a count of 0 skips the loop
            // and gives an empty list.
            for (idx in 0 until fileCount) {
                uploadfile.add(ReferenceFile.CREATOR.createFromParcel(parcel))
            }
            return ReferenceContent(num, sno, notice, subject, content, hit, studentDown, regdate, useYn, uploadfile)
        }

        override fun newArray(size: Int): Array<ReferenceContent?> {
            return arrayOfNulls(size)
        }
    }
}
