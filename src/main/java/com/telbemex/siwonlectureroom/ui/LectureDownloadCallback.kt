/*
 * Counterpart of CourseDownloadCallback for a chosen lecture: after the download list is fetched
 * it marks download states on success, then on the UI thread opens that lecture at continueTime,
 * which DeviceCheckCallback has already capped by the resume info's place.
 */
package com.telbemex.siwonlectureroom.ui

import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.network.CourseDetailResult
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import listener.DownloadListCallback

class LectureDownloadCallback(
    private val activity: NewMainActivity,
    private val result: CourseDetailResult,
    private val lecture: DetailLecture,
    private val tmpCname: String,
    private val sample: Boolean,
    private val continueTime: Long,
) : DownloadListCallback {
    override fun onComplete(isSuccess: Boolean, downloadList: List<DownloadLecture>) {
        if (isSuccess) {
            activity.applyDownloadStates(result.lecture, downloadList)
        }
        // Playback starts whether or not the download-state fetch succeeded; a missing userinfo
        // gives an empty end date.
        activity.runOnUiThread(Runnable {
            val edate: String = result.userinfo?.edate ?: ""

            activity.showMyLectureVideo(
                lecture.lectureSno,
                lecture.cno,
                tmpCname,
                lecture.lname,
                lecture.vodlink,
                tmpCname,
                sample,
                result.lecture,
                continueTime,
                result.contents.person,
                result.contents.img,
                edate
            )
        })
    }
}
