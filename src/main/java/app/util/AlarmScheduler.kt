/*
 * Both public functions build their PendingIntent through pendingIntent, so the cancel matches the
 * registration. Android matches PendingIntents by target, action and request code, not by extras.
 * Two entries with the same cno therefore share one alarm, and FLAG_UPDATE_CURRENT replaces the
 * older sno extra.
 */
package app.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import com.telbemex.siwonlectureroom.data.local.StudyHelperAlarmInfo

/**
 * A study helper's alarm goes to StudyHelperAlarmReceiver (by class name) with its sno; the course
 * number is the request code, so removeStudyHelperAlarm cancels what setStudyHelperAlarm registered.
 */
object AlarmScheduler {

    private fun pendingIntent(context: Context, sno: String, cno: Int): PendingIntent {
        val intent = Intent().setClassName(context, "com.telbemex.siwonlectureroom.ui.studyhelper.StudyHelperAlarmReceiver")
            .setAction("obvelio.rectureroom.action.STUDYHELPER_ALARM")
            .putExtra("STUDY_HELPER_SNO", sno)
        return PendingIntent.getBroadcast(context, cno, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun setStudyHelperAlarm(context: Context, info: StudyHelperAlarmInfo) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // info.time is an absolute wall-clock time in milliseconds for RTC_WAKEUP, and the alarm
        // may fire while the device is idle.
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, info.time,
            pendingIntent(context, info.sno, info.cno.toInt()))
    }

    fun removeStudyHelperAlarm(context: Context, sno: String, cno: Int) {
        val pendingIntent = pendingIntent(context, sno, cno)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
        // Cancelling the PendingIntent as well removes it from the system, so a later
        // pendingIntent call creates a new one.
        pendingIntent.cancel()
    }
}
