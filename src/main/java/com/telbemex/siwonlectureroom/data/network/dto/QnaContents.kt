/*
 * Holds one Q&A post and its optional replies, and turns it into an Android Parcel and back.
 * writeToParcel writes ten strings, the star int, then the reply list. createFromParcel reads the
 * same values in the same order. Any field added, removed or reordered must change both methods
 * and the constructor together. Each reply is written and read through QnaReply's own methods, so
 * QnaReply's layout is part of this parcel.
 */
package com.telbemex.siwonlectureroom.data.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The constructor parameters must keep this order, because createFromParcel passes its values by
 * position.
 */
data class QnaContents(
    val sno: String,
    val name: String,
    val id: String,
    val subject: String,
    val content: String,
    val hit: String,
    val wdate: String,
    @SerializedName("comm_cnt")
    val commCnt: String,
    @SerializedName("is_mine")
    val isMine: String,
    @SerializedName("user_image")
    val userImage: String,

    var star: Int = 0,

    val clist: ArrayList<QnaReply>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(sno)
            writeString(name)
            writeString(id)
            writeString(subject)
            writeString(content)
            writeString(hit)
            writeString(wdate)
            writeString(commCnt)
            writeString(isMine)
            writeString(userImage)
            // star is the only int among the scalars and comes before the list marker, so the
            // reader takes it with readInt before reading exist.
            writeInt(star)
            // 0 marks a null list, 1 is followed by the size and the items
            if (clist == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(clist.size)
                for(idx in clist.indices) {
                    // Each reply writes its strings straight into this parcel with no marker of
                    // its own, so the reader uses the size to know where the list ends.
                    clist[idx].writeToParcel(this, flags)
                }
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QnaContents> {
        override fun createFromParcel(parcel: Parcel): QnaContents {
            // readString returns null for a null entry, and the !! calls below turn that into a
            // NullPointerException instead of a partly built object.
            val sno = parcel.readString()
            val name = parcel.readString()
            val id = parcel.readString()
            val subject = parcel.readString()
            val content = parcel.readString()
            val hit = parcel.readString()
            val wdate = parcel.readString()
            val commCnt = parcel.readString()
            val isMine = parcel.readString()
            val userImage = parcel.readString()
            val star = parcel.readInt()
            val exist = parcel.readInt()

            // Example: for a post with two replies, the writer wrote 1, then 2, then the replies'
            // strings. Here exist is 1, listSize is 2, and the loop reads two replies. An empty
            // list was written as 1 and 0, so it comes back empty, not null.
            val clist: ArrayList<QnaReply>? = if (exist == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                ArrayList<QnaReply>(listSize).apply {
                    for(idx in 0 until listSize) {
                        this.add(QnaReply.createFromParcel(parcel))
                    }
                }
            }

            return QnaContents(
                sno!!,
                name!!,
                id!!,
                subject!!,
                content!!,
                hit!!,
                wdate!!,
                commCnt!!,
                isMine!!,
                userImage!!,
                star,
                clist
            )
        }

        override fun newArray(size: Int): Array<QnaContents?> {
            return arrayOfNulls(size)
        }
    }
}
