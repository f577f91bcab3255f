/*
 * Formats and parses dates with fixed SimpleDateFormat patterns and checks whether a timestamp
 * lies within 30 days of now. Each method builds a new formatter per call, using the device's
 * default time zone.
 */
package app.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {
        @JvmStatic
        @Throws(ParseException::class)
        fun convertStringToDate(stringDate: String): Date {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Throws ParseException when the text does not start with a yyyy-MM-dd date; text
            // after a valid date is ignored.
            return simpleDateFormat.parse(stringDate)
        }

        @JvmStatic
        fun getCurrentDate(): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return dateFormat.format(System.currentTimeMillis())
        }

        @JvmStatic
        fun getCurrentSimpleDate(): String {
            val mFormat = SimpleDateFormat("yyyyMMdd")
            val mDate = Calendar.getInstance()
            return mFormat.format(mDate.time)
        }

        @JvmStatic
        fun getCurrentSimpleDate1(): String {
            // Gives the month and the day, each followed by a literal suffix character.
            val mFormat = SimpleDateFormat("MM월 dd일")
            val mDate = Calendar.getInstance()
            return mFormat.format(mDate.time)
        }

        @JvmStatic
        fun isDurationMonth(startMillis: Long): Boolean {
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = startMillis
            // True while now is no later than start plus 30 days; for example, a start 29 days ago
            // gives true and one 31 days ago gives false.
            startCalendar.add(Calendar.DATE, 30)
            return startCalendar.timeInMillis >= endCalendar.timeInMillis
        }
    }
}
