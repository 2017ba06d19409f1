// Stand-in for ncalendar (not served): the lunar date of a day, from Android's ICU Chinese calendar.
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

public final class CalendarUtil {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String DIGITS = "一二三四五六七八九十";

    private CalendarUtil() {
    }

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.setTime(localDate.toDate());
        int day = cc.get(ChineseCalendar.DAY_OF_MONTH);
        Lunar lunar = new Lunar();
        // YEAR is the 1-based place in the sixty-year cycle, and year 1 (甲子) is a year of the rat.
        lunar.animals = String.valueOf("鼠牛虎兔龙蛇马羊猴鸡狗猪".charAt((cc.get(ChineseCalendar.YEAR) - 1) % 12));
        lunar.lunarMonthStr = (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[cc.get(ChineseCalendar.MONTH)];
        lunar.lunarDayStr = day == 20 ? "二十" : day == 30 ? "三十" : "初十廿".charAt((day - 1) / 10) + "" + DIGITS.charAt((day - 1) % 10);
        CalendarDate date = new CalendarDate();
        date.lunar = lunar;
        return date;
    }
}
