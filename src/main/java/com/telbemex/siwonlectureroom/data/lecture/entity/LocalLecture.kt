/*
 * Room entity for a lecture kept on the device with its playback state, in table LocalLecture. It
 * has no ignored fields, so selection flags, rate and pdf link are all stored as columns.
 */
package com.telbemex.siwonlectureroom.data.lecture.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LocalLecture")
class LocalLecture {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var isSelect : Boolean = false //선택됐는지 표시
    var isSelectMode : Boolean = false

    /**
     * Playback values start at 0 and are changed through the DAO's single-column updates.
     */
    var localDuration : Long = 0
    var localLastPosition: Long = 0
    var localRunTime: Int = 0

    var lectureSno: String = ""

    var cno: String = ""
    var seqno: String = ""
    var curriculum: String = ""
    var cname: String? = ""
    var lname: String = ""
    var rmin: String = ""
    var rsec: String = ""
    var sample: String = ""
    var cate: String = ""
    var thumbnail: String? = ""
    var vodlink: String = ""
    var rate: String? = ""
    var lessonIdx :String = ""

    var vodlinkWay : String = "w"
    var downloadState: String = "not_download_state"
    var pdflink : String? = ""
    var downloadTime = "not_download_time"
    var userId : String = ""

    /**
     * originalRate starts at 0 while rate starts empty, and both can be null.
     */
    var originalRate: String? = "0"
    var serverPlayTime: String = ""

}
