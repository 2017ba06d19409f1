package app.widget

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date text for the calendar and record screens, in the device's time zone. */
object DateUtils {
    @JvmField
    val instance = this

    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun formatMillis(millis: Long, pattern: String): String = formatDate(Date(millis), pattern)

    fun parseDate(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!

    /** e.g. 星期一 */
    fun getWeekday(date: Date): String = SimpleDateFormat("EEEE", Locale.CHINA).format(date)

    fun isSameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
