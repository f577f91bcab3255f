/*
 * Stores repeat settings, alarm data and a daily review counter in one private SharedPreferences
 * file. Objects are written as Gson JSON strings under fixed keys, and the counter's values are
 * written as plain ints, longs and booleans. Each method opens the preferences again, so the
 * object itself holds no state. Every write uses apply(), which updates memory at once and saves
 * to disk in the background.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.obvelio.tortator.model.dto.TortaTorAlarm
import com.obvelio.tortator.model.dto.TortaTorRepeat
import app.common.DebugLog as AppLogger
object TortaTorPrefs {

    @JvmStatic
    fun clearAll(context: Context) {
        // clear() removes every key in this preferences file, including the review counter, date
        // and completion flag.
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        preferences.edit().clear().apply()
    }

    @JvmStatic
    fun getRepeatCount(context: Context) : TortaTorRepeat? {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        val gson = Gson()
        // A missing key reads as an empty string and gives null. A present string is parsed by
        // Gson into TortaTorRepeat.
        return (preferences.getString("tortator_repeat", "") ?: "").let {
            if (it.isNotEmpty()) {
                gson.fromJson(it, TortaTorRepeat::class.java)
            } else {
                null
            }
        }
    }
    @JvmStatic
    fun getAlarmData(context: Context) : TortaTorAlarm? {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        val gson = Gson()
        return (preferences.getString("tortator_alarm", "") ?: "").let {
            AppLogger.d("TortaTorLog", "alarm data-$it")
            // Only an alarm stored as enabled is returned
            if (it.isNotEmpty() && it.contains("\"isEnable\":true")) {
                AppLogger.d("TortaTorLog", "alarm data not empty")
                gson.fromJson(it, TortaTorAlarm::class.java)
            } else {
                null
            }
        }
    }

    @JvmStatic
    fun removeRepeatCount(context: Context) {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        preferences.edit().remove("tortator_repeat").apply()
    }

    @JvmStatic
    fun removeAlarmData(context: Context){
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        preferences.edit().remove("tortator_alarm").apply()
    }

    @JvmStatic
    fun setRepeatCount(context: Context, tortaTorRepeat: TortaTorRepeat) {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        val gson = Gson()
        // This replaces any earlier repeat value. getRepeatCount reads it back with the same key.
        preferences.edit().putString("tortator_repeat", gson.toJson(tortaTorRepeat)).apply()
    }

    @JvmStatic
    fun setAlarmData(context: Context, tortaTorAlarm: TortaTorAlarm) {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        val gson = Gson()
        // If the alarm is stored with isEnable false, getAlarmData will still return null for it.
        preferences.edit().putString("tortator_alarm", gson.toJson(tortaTorAlarm))
            .apply()
    }

    fun getReviewSevenTortaTorCount(context: Context) : Int {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        // Returns 0 when no count has been stored yet.
        return preferences.getInt("seven_today_word_count", 0)
    }

    fun getReviewSevenTortaTorDate(context: Context) : Long {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        return preferences.getLong("seven_today_word_date", 0L)
    }

    fun isReviewSevenTortaTorComplete(context: Context) : Boolean {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        // Defaults to true when nothing is stored, so a fresh or cleared file reads as complete.
        return preferences.getBoolean("seven_today_word_complete", true)
    }

    fun setReviewSevenTortaTorComplete(context: Context, isComplete: Boolean) {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        preferences.edit().putBoolean("seven_today_word_complete", isComplete).apply()
    }

    fun setReviewSevenTortaTorCount(context: Context, count: Int) {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        preferences.edit().putInt("seven_today_word_count", count).apply()
    }
    fun setReviewSevenTortaTorDate(context: Context, date: Long) {
        val preferences = context.getSharedPreferences("com.obvelio.tortator", Context.MODE_PRIVATE)
        // The date is kept as a raw Long, and getReviewSevenTortaTorDate returns 0L until it is
        // set.
        preferences.edit().putLong("seven_today_word_date", date).apply()
    }

}
