/*
 * Writes daily reminder events into the Android calendar provider through ContentResolver.
 * addReminderEvent finds or creates a calendar and reuses a matching event instance or inserts a
 * recurring event. It then makes sure the event has an alert reminder. The first successful
 * reminder in the process sets the shared calendarWritten flag and stores that event's start time,
 * which the coroutine later uses for its weekly gate.
 */
package app.calendar2;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import app.storage2.MmkvStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CalendarHelper {
    public static final CalendarWriter writer = new CalendarWriter();
    /**
     * Process-wide flag that is set once and never cleared here, so only the first successful
     * reminder per process updates the stored timestamp.
     */
    public static AtomicBoolean calendarWritten = new AtomicBoolean(false);

    /** Writes the daily reminder events into the calendar (AddCalendarRemindersCoroutine) off the main thread. */
    public static void addCalendarReminders(Context context) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            new AddCalendarRemindersCoroutine(context, null));
    }

    public static final class CalendarWriter {
        /**
         * Each failure step returns without throwing, and any rows already inserted stay in the
         * provider.
         */
        public static void addReminderEvent(CalendarWriter writer, Context context, String title, long startTime) {
            Context ctx = context.getApplicationContext();
            // Each event lasts one hour minus one second: a 09:00:00 start ends at 09:59:59.
            long stopTime = (startTime + 60 * 60 * 1000) - 1000;
            // Treated as missing when negative.
            long calId = ChargeAdapter.findCalendarId(ctx);
            // No calendar yet: create a local one and look its id up again
            if (calId < 0) {
                TimeZone timeZone = TimeZone.getDefault();
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Calendars.NAME, "XXXX");
                values.put(CalendarContract.Calendars.ACCOUNT_NAME, "XXXX");
                values.put(CalendarContract.Calendars.ACCOUNT_TYPE, "XXXXX");
                values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "XXXXX");
                values.put(CalendarContract.Calendars.VISIBLE, 1);
                values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
                // 700 equals CalendarContract.Calendars.CAL_ACCESS_OWNER.
                values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700);
                values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
                values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
                values.put(CalendarContract.Calendars.OWNER_ACCOUNT, "XXXX");
                values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
                // The provider accepts calendar inserts only from a caller marked as a sync
                // adapter, with the account name and type repeated in the URI.
                Uri uri = Uri.parse("content://com.android.calendar/calendars")
                    .buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "XXXX")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "XXXXX")
                    .build();
                Uri inserted = ctx.getContentResolver().insert(uri, values);
                long newId = inserted != null ? ContentUris.parseId(inserted) : -1L;
                // The id is read again through findCalendarId rather than taken from the insert
                // result. A failed insert keeps it at -1.
                calId = newId >= 0 ? ChargeAdapter.findCalendarId(ctx) : -1;
            }
            if (calId < 0) {
                CalendarErrorType errorType = CalendarErrorType._CALENDAR_ERROR;
                return;
            }
            // Look for an existing event with the same title and start time in this calendar
            Uri.Builder instanceBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon();
            // Instances URIs take a begin and an end in millis and return instances that overlap
            // that range.
            ContentUris.appendId(instanceBuilder, startTime);
            ContentUris.appendId(instanceBuilder, stopTime);
            Cursor cursor = ctx.getContentResolver().query(instanceBuilder.build(), null, null, null, null);
            String eventId = "";
            if (cursor.moveToFirst()) {
                do {
                    String cTitle = cursor.getString(cursor.getColumnIndex("title"));
                    String cDesc = cursor.getString(cursor.getColumnIndex("description"));
                    long cCalId = cursor.getLong(cursor.getColumnIndex("calendar_id"));
                    long cStart = cursor.getLong(cursor.getColumnIndex("dtstart"));
                    // An instance counts as a match only if it has the same title, an empty
                    // description, the same calendar and the exact start.
                    if (TextUtils.equals(title, cTitle) && TextUtils.equals("", cDesc)
                        && calId == cCalId && cStart == startTime) {
                        eventId = cursor.getString(cursor.getColumnIndex("event_id"));
                        break;
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            boolean reused = !TextUtils.isEmpty(eventId);
            if (!reused) {
                ContentValues evtValues = new ContentValues();
                evtValues.put("title", title);
                evtValues.put("description", "");
                evtValues.put("calendar_id", calId);
                evtValues.put("dtstart", startTime);
                evtValues.put("dtend", stopTime);
                evtValues.put("hasAlarm", 1);
                evtValues.put("eventTimezone", TimeZone.getDefault().getID());
                // Repeats daily for 7 occurrences, so one insert covers a week of days in this
                // slot.
                evtValues.put("rrule", "FREQ=DAILY;COUNT=7");
                Uri evtUri = ctx.getContentResolver().insert(
                    Uri.parse("content://com.android.calendar/events"), evtValues);
                if (evtUri == null) {
                    CalendarErrorType errorType = CalendarErrorType._EVENT_ERROR;
                    return;
                }
                // The new event id comes from the last path segment of the returned URI.
                eventId = "" + ContentUris.parseId(evtUri);
            }
            ContentValues remValues = new ContentValues();
            // A reused event gets a reminder row only if it has none yet.
            remValues.put("event_id", eventId);
            // Minutes 0 fires the alert at the event start, and method 1 is
            // Reminders.METHOD_ALERT.
            remValues.put("minutes", 0);
            remValues.put("method", 1);
            // Only reused events are queried, so a new event always gets a reminder insert.
            Cursor reminders = reused ? ctx.getContentResolver().query(
                Uri.parse("content://com.android.calendar/reminders"), new String[]{"_id"},
                "event_id=?", new String[]{eventId}, null) : null;
            boolean hasReminder = reminders != null && reminders.moveToFirst();
            if (reminders != null) {
                reminders.close();
            }
            // Uri.EMPTY is non-null, so an existing reminder counts as success below.
            Uri remUri = hasReminder ? Uri.EMPTY : ctx.getContentResolver().insert(
                Uri.parse("content://com.android.calendar/reminders"), remValues);
            if (remUri == null) {
                CalendarErrorType errorType = CalendarErrorType._REMIND_ERROR;
            } else if (!calendarWritten.get()) {
                calendarWritten.set(true);
                MmkvStore.accessor.putLong("last_write_calendar_time", startTime);
            }
        }
    }
}
