/*
 * Once the download list for a course has been fetched, marks the course's lectures with their
 * download states if the fetch succeeded, then on the UI thread opens the course's first lecture
 * from the start.
 */
package com.telbemex.siwonlectureroom.ui

import com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture
import com.telbemex.siwonlectureroom.data.network.CourseDetailResult
import listener.DownloadListCallback

class CourseDownloadCallback(
    private val activity: NewMainActivity,
    private val result: CourseDetailResult,
    private val cname: String,
    private val sample: Boolean,
) : DownloadListCallback {
    override fun onComplete(isSuccess: Boolean, downloadList: List<DownloadLecture>) {
        if (isSuccess) {
            activity.applyDownloadStates(result.lecture, downloadList)
        }
        activity.runOnUiThread(Runnable {
            // Index 0 needs a non-empty lecture list; DeviceCheckCallback returns before creating
            // this callback when the list is empty.
            val lec = result.lecture[0]
            val edate: String = result.userinfo?.edate ?: ""

            activity.showMyLectureVideo(
                lec.lectureSno,
                lec.cno,
                cname,
                lec.lname,
                lec.vodlink,
                cname,
                sample,
                result.lecture,
                0,
                result.contents.person,
                result.contents.img,
                edate
            )
        })
    }
}
