package app.calendar

import android.content.Context

import com.necer.calendar.MonthCalendar
import com.necer.painter.CalendarPainter

import org.joda.time.LocalDate

/** The month calendar's painter: the dates that hold a reminder get a dot. */
class InnerPainter(val context: Context, val calendar: MonthCalendar) : CalendarPainter {
    val pointDates = mutableSetOf<LocalDate>()

    /** Dates as "yyyy-MM-dd"; they replace the earlier ones. */
    fun setCheckedDates(dates: MutableList<String>) {
        pointDates.clear()
        dates.mapTo(pointDates) { LocalDate(it) }
        calendar.invalidate()
    }
}
