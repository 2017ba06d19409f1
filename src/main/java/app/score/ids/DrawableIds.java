/*
 * Gathers drawable resource ids as named constants: one for the reminder status background and
 * five numbered calendar backgrounds, each taken straight from R.drawable.
 */
package app.score.ids;

import com.cdandroid.llprojects.R;

public final class DrawableIds {
    public static final int bgReminderStatus = R.drawable.bg_reminder_status;
    public static final int bgCalendar0 = R.drawable.bg_calendar_0;
    public static final int bgCalendar4 = R.drawable.bg_calendar_4;
    public static final int bgCalendar1 = R.drawable.bg_calendar_1;
    public static final int bgCalendar2 = R.drawable.bg_calendar_2;
    public static final int bgCalendar3 = R.drawable.bg_calendar_3;
}
