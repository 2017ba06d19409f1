// Stand-in for ncalendar (not served): told the checked dates in MULTIPLE mode (month is 1-based).
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import java.util.List;

import org.joda.time.LocalDate;

public interface OnCalendarMultipleChangedListener {
    void onCalendarChange(BaseCalendar calendar, int year, int month, List<LocalDate> currPagerCheckedList,
            List<LocalDate> totalCheckedList, DateChangeBehavior behavior);
}
