// Stand-in for ncalendar (not served): told the selected date (month is 1-based).
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar calendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior);
}
