/*
 * Decides what happens after the device check for a course: with no lectures it shows a message,
 * with an unregistered device it offers the device registration screen, and otherwise it stores
 * the course's lectures on the activity and starts playback. When resume info is given, the
 * matching lecture and its resume time are chosen and handed to LectureDownloadCallback; without
 * it, CourseDownloadCallback opens the first lecture. Both paths first load download states for
 * the lecture's cno, and playback starts only from those callbacks.
 */
package com.telbemex.siwonlectureroom.ui

import android.content.DialogInterface
import android.content.Intent
import app.util.ImageUrlHelper as AppInfo
import app.common.DebugLog as Logger
import dialog.DialogHelper
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.network.CourseDetailResult
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture
import com.telbemex.siwonlectureroom.data.network.dto.Device
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCount
import com.telbemex.siwonlectureroom.data.network.dto.DeviceCountMonth
import com.telbemex.siwonlectureroom.data.network.dto.MovInfo
import com.telbemex.siwonlectureroom.ui.settings.DeviceRegistrationActivity

class DeviceCheckCallback(
    private val activity: NewMainActivity,
    private val result: CourseDetailResult,
    private val cname: String,
    private val movInfo: MovInfo?,
    private val siteCode: String,
    private val tno: String,
) : AppInfo.DeviceCallback {
    override fun onComplete(
        isRegistered: Boolean,
        devices: ArrayList<Device>?,
        deviceCount: DeviceCount?,
        deviceCountMonth: DeviceCountMonth?,
    ) {
        // 기기 등록이 되어있는지 체크해서 등록이 되어있지 않은 경우 기기등록 화면으로 이동시킨다
        Logger.i("JDH","isRegisted = $isRegistered")
        activity.hideProgressScreen()
        // Runs before the registration check, so an empty course shows the snackbar even on an
        // unregistered device.
        if (result.lecture == null || result.lecture.isEmpty()) {
            val message = activity.getString(R.string.empty_my_class)
            activity.showSnackbar(message)
            return
        }

        if (isRegistered) {
            // Resets the activity's lecture lists and download mode before either branch, so the
            // playback callbacks see only this course's lectures.
            activity.freeLectureList.clear()
            activity.courseName = cname
            activity.detailLectures.clear()
            activity.detailLectures.addAll(result.lecture)
            activity.isDownloadMode = false
            if (movInfo != null) {
                val movInfo: MovInfo = movInfo
                activity.lessonIdx = movInfo.lessonIdx
                activity.siteCode = siteCode
                activity.endDate = tno
                Logger.i(
                    "JDH",
                    "mLessonIdx = " + activity.lessonIdx + ", mSiteCode = " + activity.siteCode + ", mTno = " + activity.endDate
                )
                var continueTime: Long = 0
                var lastList: DetailLecture? = null
                var courseTypeIndex = 0

                run {
                    var i = 0
                    val size = result.lecture.size - 1
                    // Linear scan that stops at the first lecture whose lectureSno equals the
                    // resume info's; if none matches, lastList stays null and courseTypeIndex
                    // stays 0.
                    while (true) {
                        if (i <= size) {
                            if (result.lecture[i].lectureSno == movInfo.lectureSno) {
                                lastList = result.lecture[i]
                                courseTypeIndex = i
                                if (movInfo.place.isNotEmpty()) {
                                    continueTime =
                                        AppInfo.getLectureMinuteSecondToMillis(lastList.rmin, lastList.rsec)
                                    // place is read as whole seconds and caps the resume point:
                                    // with place "90" the cap is 90000 ms, so a stored position
                                    // converting to 120000 ms resumes at 90000; an empty place
                                    // skips the cap and a non-numeric one throws
                                    // NumberFormatException.
                                    val maxTime = (movInfo.place.toInt() * 1000).toLong()
                                    if (continueTime >= maxTime) continueTime = maxTime
                                }
                                Logger.d("JDH", "이어보기 : coutinueTime = $continueTime")
                                break
                            }
                        } else break
                        i++
                    }
                }

                activity.courseType = courseTypeIndex

                // With no matching lecture the method falls through to the end without starting
                // playback.
                if (lastList != null) {
                    Logger.d("JDH", "이어보기 : lectureSno = " + lastList.lectureSno)
                    // A sample value of "y" in any case turns on auto start and is passed on to
                    // the player.
                    val sample = lastList.sample.equals("y", ignoreCase = true)
                    activity.isAutoStart = sample
                    activity.mVodlinkWay = lastList.vodlinkWay

                    var tmpCname = cname
                    // An empty cname falls back to the course name from the result's contents.
                    if (cname.isEmpty()) {
                        tmpCname = result.contents.cname
                    }

                    activity.loadDownloadStates(lastList.cno,
                        LectureDownloadCallback(activity, result, lastList, tmpCname, sample, continueTime))
                    return
                }
            } else {
                // Without resume info the first lecture is opened from the start, and courseType
                // is its index 0.
                val lastList = result.lecture[0]
                val sample = lastList.sample.equals("y", ignoreCase = true)
                activity.isAutoStart = sample
                activity.courseType = 0
                activity.loadDownloadStates(lastList.cno,
                    CourseDownloadCallback(activity, result, cname, sample))
                return
            }
        } else {
            activity.hideProgressScreen()

            DialogHelper.showAlertDialog(activity,
                activity.getString(R.string.not_device_registed_title),
                activity.getString(R.string.not_device_registed_msg),
                activity.getString(R.string.btn_setting),
                activity.getString(R.string.btn_cancel),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        val intent = Intent(activity, DeviceRegistrationActivity::class.java)
                        // The device list, possibly null, goes to the registration screen; the
                        // request code lets the activity handle its result.
                        intent.putExtra("PARAM_DEVICE_DATA", devices)
                        intent.putExtra("PARAM_MEMBER_DATA", activity.member)
                        activity.startActivityForResult(intent, NewMainActivity.REQUEST_CODE_DEVICE_REGISTRATION)
                    }
                })

            return
        }
    }
}
