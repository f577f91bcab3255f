/*
 * Room entity for a downloaded lecture, stored in table DownloadLecture. Stored columns are
 * non-null strings that default to empty or to a marker value, and fields marked @Ignore exist
 * only in memory.
 */
package com.telbemex.siwonlectureroom.data.download.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "DownloadLecture")
class DownloadLecture {
    /**
     * Left at 0, Room treats the id as unset and generates one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0
    /**
     * Ignored fields are not columns, so a row read back always has these at their defaults.
     */
    @Ignore
    var isChecked : Boolean = false

    @Ignore
    var rate = 0


    var seqno: String = ""
    var cno: String = ""
    var curriculum: String = ""
    var cname: String = ""
    var lname: String = ""
    var rmin: String = ""
    var rsec: String = ""
    var sample: String = ""
    var cate: String = ""
    var thumbnail: String = ""
    var vodlink: String = ""
    var fileName: String = ""
    var siteCode = ""
    var lessonIdx :String = ""

    var lectureSno :String = ""
    var person : String = ""
    var personImg : String = ""
    var edate = ""
    var tno: String = ""
    var userId: String = ""

    var vodlinkWay : String = "w"
    /**
     * A new row starts with the not_download_state marker until the code sets a real state.
     */
    var downloadState : String = "not_download_state"
    @Ignore
    var pdflink : String = "not_pdf_link"
    @Ignore
    var downloadTime: String? = "not_download_time"
    @Ignore
    var serverPlayTime: String? = "not_download_time"
}
