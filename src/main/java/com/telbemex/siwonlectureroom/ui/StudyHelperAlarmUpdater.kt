package com.telbemex.siwonlectureroom.ui

import app.util.AlarmScheduler
import app.util.AppPreferences
import com.telbemex.siwonlectureroom.data.local.StudyHelperAlarmInfo
import com.telbemex.siwonlectureroom.data.network.StudyHelperResponse
import java.util.Calendar

/**
 * Reschedules every saved study helper alarm. A missing result or list leaves all alarms
 * untouched.
 */
fun updateStudyHelperAlarms(response: StudyHelperResponse, context: NewMainActivity) {
    val helpers = response.result?.let { result ->
        result.study_helper
    } ?: return

    for (sh in helpers) {
        val appPreferences = AppPreferences(context.applicationContext)
        val alarmData: StudyHelperAlarmInfo? =
            appPreferences.getStudyHelperAlarmData(sh.sno)

        if (alarmData != null) {
            val nowCal: Calendar = Calendar.getInstance()
            val now: Long = nowCal.getTimeInMillis()
            // A past fire time moves to the next occurrence of the same time of day, with seconds
            // cleared. If a 9:15 PM alarm from two days ago is checked at 10 AM, it becomes today
            // 9:15 PM, since today's 9:15 PM is still ahead.
            if (now >= alarmData.time) {
                // 지난 날짜의 정보로 오전 or 오후 & 시&분 -> 다음 날 데이터로 다시 만들어 저장
                val fireCal: Calendar = Calendar.getInstance()
                fireCal.setTimeInMillis(alarmData.time)

                val nextCal: Calendar = Calendar.getInstance()
                // AM_PM and the 12-hour HOUR are copied together to keep the hour of day.
                nextCal.set(Calendar.AM_PM, fireCal.get(Calendar.AM_PM))
                nextCal.set(Calendar.HOUR, fireCal.get(Calendar.HOUR))
                nextCal.set(Calendar.MINUTE, fireCal.get(Calendar.MINUTE))
                nextCal.set(Calendar.SECOND, 0)
                nextCal.set(Calendar.MILLISECOND, 0)
                if (nextCal.getTimeInMillis() <= now) {
                    nextCal.add(Calendar.DATE, 1)
                }

                alarmData.time = nextCal.getTimeInMillis()
            }
            // Saves and schedules unchanged future alarms too, so each one is set again.
            AppPreferences(context.applicationContext).setStudyHelperAlarmData(alarmData)

            AlarmScheduler.setStudyHelperAlarm(context, alarmData)
        }
    }
}
