/*
 * Keeps a daily study-helper reminder going by handling the study-helper alarm broadcast and the
 * boot-completed broadcast. On an alarm it loads the saved StudyHelperAlarmInfo for the sno extra
 * and moves its time to tomorrow at the same hour and minute. It then asks the server through
 * checkStudyHelper whether the alarm still applies, and AlarmCheckCallback shows a notification
 * and reschedules, only reschedules, or deletes the saved data. After boot it fetches the
 * study-helper list, and StudyHelperListCallback moves any past saved alarm forward a day before
 * registering it again. AppPreferences entries keyed by sno are the state shared by all these
 * paths.
 */
package com.telbemex.siwonlectureroom.ui.studyhelper

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.api.ApiService
import app.api.ResultCallback
import app.common.LoginPrefs
import app.util.AlarmScheduler
import app.util.AppPreferences
import app.common.DebugLog as Logger
import tortator.NotificationHelper
import com.telbemex.siwonlectureroom.b2b.R
import com.telbemex.siwonlectureroom.data.local.StudyHelperAlarmInfo
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.StudyHelperResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.Calendar

class StudyHelperAlarmReceiver : BroadcastReceiver() {
    /**
     * Channel id and name are passed to NotificationHelper for each study-helper notification.
     */
    private val channelId = "STUDY_HELPER_CHANNEL_ID"
    private val channelName = "STUDY_HELPER_CHANNEL_NAME"
    private val notificationId = 789123

    //스터디 헬퍼 정보가 오면 다시 확인해서 알람 재설정
    class StudyHelperListCallback(private val context: Context) : ResultCallback<StudyHelperResponse>() {

        /**
         * Acts only on code "1"; study helpers with no saved alarm data are skipped, and every
         * saved entry is stored and scheduled again whether or not its time was moved.
         */
        override fun onSuccess(response: StudyHelperResponse) {
            if(response.code == "1") {
                GlobalScope.async {
                    response.result?.study_helper?.let {
                        for (studyHelper in it) {
                            AppPreferences(context).getStudyHelperAlarmData(studyHelper.sno)?.let { alarmStudyHelperInfo ->
                                if (Calendar.getInstance().timeInMillis >= alarmStudyHelperInfo.time) {
                                    // A time already in the past becomes tomorrow at the saved
                                    // clock time, e.g. 7:30 PM saved last week becomes 7:30 PM
                                    // tomorrow.
                                    val oldCal = Calendar.getInstance()
                                    oldCal.timeInMillis = alarmStudyHelperInfo.time

                                    val cal = Calendar.getInstance()
                                    // AM_PM and the 12-hour HOUR are copied together so the hour
                                    // lands in the right half of the day.
                                    cal.set(Calendar.AM_PM, oldCal.get(Calendar.AM_PM))
                                    cal.set(Calendar.HOUR, oldCal.get(Calendar.HOUR))
                                    cal.set(Calendar.MINUTE, oldCal.get(Calendar.MINUTE))
                                    // Seconds and milliseconds are zeroed so the alarm fires on
                                    // the minute.
                                    cal.set(Calendar.SECOND, 0)
                                    cal.set(Calendar.MILLISECOND, 0)
                                    cal.add(Calendar.DATE, 1)

                                    alarmStudyHelperInfo.time = cal.timeInMillis
                                }

                                //sno와 함께 데이터 저장
                                AppPreferences(context).setStudyHelperAlarmData(alarmStudyHelperInfo)
                                AlarmScheduler.setStudyHelperAlarm(context, alarmStudyHelperInfo)
                            }
                        }
                    }
                }
            }
        }

        /**
         * On failure nothing is rescheduled after boot.
         */
        override fun onFailed(error: Throwable?) {

        }
    }

    /**
     * info arrives already moved to tomorrow; dayOfWeek is the weekday the alarm fired, as
     * Calendar.DAY_OF_WEEK from 1 (Sunday) to 7 (Saturday).
     */
    class AlarmCheckCallback(private val info: StudyHelperAlarmInfo,
                             private val dayOfWeek: Int,
                             private val receiver: StudyHelperAlarmReceiver,
                             private val context: Context,
                             private val sno: String) : ResultCallback<BaseResponse>() {

        override fun onSuccess(response: BaseResponse) {

            if(response.code == "1") {
                // Looked up with dayOfWeek - 1, so Sunday reads entry 0 and Saturday reads entry
                // 6; a null map or entry counts as not selected.
                val alarmChecked = info.dayOfWeekMap?.get(dayOfWeek - 1) ?: false
                if(alarmChecked)
                    receiver.showStudyHelperAlarm(context, info)
                else {
                    // On a day that is not selected no notification is shown, but tomorrow's alarm
                    // is still scheduled and saved so the daily check goes on.
                    AlarmScheduler.setStudyHelperAlarm(context, info)
                    AppPreferences(context).setStudyHelperAlarmData(info)
                }

            } else {
                // Any other code deletes the saved data and schedules nothing, which ends the
                // chain for this sno.
                Logger.e("JDH", "스터디헬퍼 알림 확인 : response.code = ${response.code}")
                AppPreferences(context).removeStudyHelperAlarmData(sno)
            }
        }

        override fun onFailed(error: Throwable?) {
            Logger.e("JDH", "스터디헬퍼 알림 확인 : error = ${error}")
            // A network failure still schedules tomorrow's alarm but does not save the new time.
            AlarmScheduler.setStudyHelperAlarm(context, info)
        }
    }

    /**
     * Used only after boot; StudyHelperListCallback does the rescheduling.
     */
    private fun requestStudyHelperList(context: Context, loginToken: String?) {
        ApiService
                .create()
                .getStudyHelperList(loginToken)
                .enqueue(StudyHelperListCallback(context))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action matches no branch.
        val action = intent?.action ?: ""

        context?.let {
            when (action) {
                "obvelio.rectureroom.action.STUDYHELPER_ALARM" -> {
                    val sno = intent?.getStringExtra("STUDY_HELPER_SNO") ?: ""
                    Logger.d("JDH", "스터디헬퍼 알림 BroadcastReceiver : sno = ${sno}")
                    // If no alarm data is saved for this sno, the broadcast is ignored.
                    AppPreferences(it).getStudyHelperAlarmData(sno)?.let { studyHelperInfo ->
                        Logger.d("JDH", "스터디헬퍼 알림 BroadcastReceiver : studyHelperInfo = ${studyHelperInfo}")

                        //이번 알람 재설정해주기 위해 필요한 데이터
                        val currentCal = Calendar.getInstance()
                        // Read before currentCal is changed, so this is the weekday the alarm
                        // fired, not tomorrow.
                        val dayOfWeek = currentCal.get(Calendar.DAY_OF_WEEK)
                        Logger.d("JDH", "스터디헬퍼 알림 BroadcastReceiver : dayOfWeek = ${dayOfWeek}")

                        val oldCal = Calendar.getInstance()
                        oldCal.timeInMillis = studyHelperInfo.time

                        currentCal.set(Calendar.AM_PM, oldCal.get(Calendar.AM_PM))
                        currentCal.set(Calendar.HOUR, oldCal.get(Calendar.HOUR))
                        currentCal.set(Calendar.MINUTE, oldCal.get(Calendar.MINUTE))
                        currentCal.set(Calendar.SECOND, 0)
                        currentCal.set(Calendar.MILLISECOND, 0)
                        // Firing on Tuesday at 8:00 AM gives Wednesday at 8:00 AM; the next alarm
                        // is set from this whether or not today's notification is shown.
                        currentCal.add(Calendar.DATE, 1)

                        // Changes only the object in memory; the callbacks decide whether it is
                        // saved.
                        studyHelperInfo.time = currentCal.timeInMillis
                        Logger.d("JDH", "다음 알람 시간 : date = ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss a").format(currentCal.timeInMillis)}")

                        //유저 확인
                        var loginToken = ""
                        // Without a stored login, loginToken keeps its initial value and the check
                        // is still sent.
                        LoginPrefs.getLoginToken(it)?.loginToken?.let { token -> loginToken = token }
                        ApiService
                                .create()
                                .checkStudyHelper(loginToken, sno)
                                .enqueue(AlarmCheckCallback(studyHelperInfo, dayOfWeek, this, it, sno))
                    }
                }
                // Restores alarms after boot, and only when login data is stored.
                Intent.ACTION_BOOT_COMPLETED -> {
                    Logger.d("JDH", "스터디헬퍼 알림 : 부팅완료!!")
                    //부팅완료되고 스터디헬퍼 알람 확인
                    LoginPrefs.getLoginToken(it)?.let { loginData ->
                        requestStudyHelperList(it, loginData.loginToken)
                    }
                }
            }
        }
    }

    /**
     * Schedules the next alarm first, then posts a notification that opens the app's launch
     * activity. The notification id is sno parsed with toInt, so each study helper gets its own
     * notification, and a non-numeric sno throws NumberFormatException.
     */
    internal fun showStudyHelperAlarm(context: Context, info: StudyHelperAlarmInfo) {
        AlarmScheduler.setStudyHelperAlarm(context, info)
        Logger.d("JDH", "스터디헬퍼 알림 : 해당하는 요일!!")

        //알림 클릭 인텐트
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Android 12 (S) and later require a mutability flag on a PendingIntent, so FLAG_IMMUTABLE
        // is used there; older versions use FLAG_UPDATE_CURRENT.
        val pendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE)
        else
            PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val msg = "["+context.getString(R.string.study_helper_notification_title)+"] " + context.getString(R.string.study_helper_notification_msg)

        NotificationHelper.createNotification(context, msg, info.cName, channelId, channelName, info.sno.toInt(), pendingIntent)

        // Saves the moved time so the next alarm broadcast reads tomorrow's value.
        AppPreferences(context).setStudyHelperAlarmData(info)
    }
}
