/*
 * Schedules and cancels one exact wake-up broadcast to TortaTorAlarmReceiver. Both methods build
 * the same intent and use request code 98875, so removeAlarm gets a PendingIntent matching the one
 * setAlarm registered, and cancel can find it. Calling setAlarm again replaces the earlier alarm
 * rather than adding a second one.
 */
package tortator

import app.common.DebugLog as AppLogger
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import com.obvelio.tortator.model.dto.TortaTorAlarm
import com.obvelio.tortator.util.TortaTorAlarmReceiver

object TortaTorAlarmScheduler {

  fun removeAlarm(context: Context) {
    AppLogger.i("TortaTorLog", "remove alarm")
    val intent = Intent(context, TortaTorAlarmReceiver::class.java)
    intent.action = TortaTorConstants.ACTION_TODAY_WORD_ALARM

    // Android 12 (S) and later require a mutability flag, so these versions use FLAG_IMMUTABLE;
    // older versions use FLAG_UPDATE_CURRENT.
    val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(context, 98875, intent, PendingIntent.FLAG_IMMUTABLE)
    } else {
      PendingIntent.getBroadcast(context, 98875, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarmManager.cancel(pendingIntent)
    // Cancelling the PendingIntent too, not only the alarm, makes it unusable for any other
    // holder.
    pendingIntent.cancel()
  }

  fun setAlarm(context: Context, tortaTorAlarm: TortaTorAlarm) {
    AppLogger.i("TortaTorLog", "set alarm")
    val intent = Intent(context, TortaTorAlarmReceiver::class.java)
    intent.action = TortaTorConstants.ACTION_TODAY_WORD_ALARM

    val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(context, 98875, intent, PendingIntent.FLAG_IMMUTABLE)
    } else {
      PendingIntent.getBroadcast(context, 98875, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // RTC_WAKEUP takes tortaTorAlarm.time as absolute wall-clock milliseconds and wakes the
    // device; the allow-while-idle variant still fires in Doze.
    AlarmManagerCompat.setExactAndAllowWhileIdle(
        alarmManager,
        AlarmManager.RTC_WAKEUP,
        tortaTorAlarm.time,
        pendingIntent
    )
  }

}
