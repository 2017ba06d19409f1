package app.calendar2;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

/**
 * Calendar lookup for the reminder writer.
 */
public final class ChargeAdapter {
    /** The id of the first calendar on the device, or -1 when there is none or it cannot be read. */
    public static long findCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1L;
        } catch (SecurityException e) {
            return -1L;
        }
    }
}
