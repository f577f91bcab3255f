/*
 * Handles two broadcasts for the daily word alarm: the alarm's own action and device boot. Both
 * read the stored TortaTorAlarm from TortaTorPrefs, move its time to the same clock time on the
 * next day, save it back and hand it to TortaTorAlarmScheduler, so each firing arms the next one.
 * Only the alarm action checks isEnable and posts a notification that shows today's date.
 */
package com.obvelio.tortator.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telbemex.siwonlectureroom.b2b.R.string as StringRes
import app.prefs.TortaTorPrefs
import com.obvelio.tortator.model.dto.TortaTorAlarm
import java.text.SimpleDateFormat
import java.util.Calendar
import app.common.DebugLog as AppLogger
import tortator.NotificationHelper
import tortator.TortaTorAlarmScheduler
import tortator.TortaTorConstants

class TortaTorAlarmReceiver : BroadcastReceiver() {
    /**
     * Fixed id passed on every firing to NotificationHelper.createNotification, together with the
     * channel id and name below.
     */
    private val notificationId = 397291

    private val channelId = "TODAY_WORD_CHANNEL_ID"

    private val channelName = "TODAY_WORD_CHANNEL_NAME"

    /**
     * Nothing happens when context is null or the action matches neither constant, and a missing
     * stored alarm also ends both paths without any action.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            val action = intent?.action
            if (action == TortaTorConstants.ACTION_TODAY_WORD_ALARM) {
                AppLogger.i("TortaTorLog", "오늘의 단어 알람!!!")

                val alarmData = TortaTorPrefs.getAlarmData(context)

                alarmData?.run {
                    // A disabled alarm is neither rescheduled nor shown, so the daily chain stops
                    // here until setAlarm is called from elsewhere.
                    val isSetAlarm = isEnable
                    if (isSetAlarm) {
                        val today = Calendar.getInstance()
                        // Read only for the log line below.
                        val dayOfWeek = today[Calendar.DAY_OF_WEEK]
                        AppLogger.i(
                            "TortaTorLog",
                            "오늘의 단어 알림 BroadcastReceiver : dayOfWeek = $dayOfWeek"
                        )

                        // 알림 메시지에 표시할 오늘 날짜
                        val date = SimpleDateFormat("MM${context.getString(StringRes.today_word_mon)} dd${context.getString(StringRes.today_word_day)}").format(today.timeInMillis)

                        // Time-of-day fields are copied from the stored time onto today's date,
                        // seconds and millis are zeroed, then one day is added. Example: a stored
                        // time of 8:30:15 PM on any date, firing on day D, gives D+1 at 8:30:00
                        // PM.
                        val nextAlarm = Calendar.getInstance()
                        nextAlarm.timeInMillis = time

                        // AM_PM and the 12-hour HOUR are set as a pair, so the result keeps the
                        // stored clock time in either half of the day.
                        today.set(Calendar.AM_PM, nextAlarm.get(Calendar.AM_PM))
                        today.set(Calendar.HOUR, nextAlarm.get(Calendar.HOUR))
                        today.set(Calendar.MINUTE, nextAlarm.get(Calendar.MINUTE))
                        today.set(Calendar.SECOND, 0)
                        today.set(Calendar.MILLISECOND, 0)

                        today.add(Calendar.DATE, 1)
                        // Saved before scheduling so the persisted alarm and the scheduled one
                        // carry the same time.
                        this.time = today.timeInMillis
                        TortaTorPrefs.setAlarmData(context, this)
                        TortaTorAlarmScheduler.setAlarm(context, this)
                        // Posted after rescheduling. The title and body come from string
                        // resources, and the body starts with the date string built above.
                        NotificationHelper.createNotification(context, context.getString(StringRes.today_word_notification_title),
                            "$date ${context.getString(StringRes.today_word_notification_msg)}", channelId, channelName, notificationId, null)

                    }
                }

            } else if (action == Intent.ACTION_BOOT_COMPLETED) {
                // 부팅 완료시
                val alarmData = TortaTorPrefs.getAlarmData(context)

                // Reschedules from the stored alarm with the same next-day rule. This path makes
                // no isEnable check and posts no notification, and the next time lands on tomorrow
                // even if today's clock time is still ahead.
                alarmData?.run {
                    val today = Calendar.getInstance()
                    val nextAlarm = Calendar.getInstance()
                    nextAlarm.timeInMillis = time

                    today.set(Calendar.AM_PM, nextAlarm.get(Calendar.AM_PM))
                    today.set(Calendar.HOUR, nextAlarm.get(Calendar.HOUR))
                    today.set(Calendar.MINUTE, nextAlarm.get(Calendar.MINUTE))
                    today.set(Calendar.SECOND, 0)
                    today.set(Calendar.MILLISECOND, 0)

                    today.add(Calendar.DATE, 1)
                    this.time = today.timeInMillis
                    TortaTorPrefs.setAlarmData(context, this)
                    TortaTorAlarmScheduler.setAlarm(context, this)
                }
            }
        }
    }
}
