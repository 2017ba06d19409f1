package app.widget;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * The sexagenary name (干支) of the lunar year a date falls in, e.g. 甲辰年.
 */
public final class EnvUtils {
    private static final EnvUtils instance = new EnvUtils();
    private final Calendar date = Calendar.getInstance();

    public static EnvUtils getInstance() {
        return instance;
    }

    /** month is 1-based. */
    public void setDate(int year, int month, int day) {
        date.set(year, month - 1, day);
    }

    public String format() {
        // ChineseCalendar's YEAR is the 1-based place in the sixty-year cycle; year 1 is 甲子.
        int year = new ChineseCalendar(date.getTime()).get(ChineseCalendar.YEAR) - 1;
        return "甲乙丙丁戊己庚辛壬癸".charAt(year % 10) + "" + "子丑寅卯辰巳午未申酉戌亥".charAt(year % 12) + "年";
    }
}
