/*
 * Names the calendar, event or reminder insert that failed.
 */
package app.calendar2;

public enum CalendarErrorType {
    _CALENDAR_ERROR, _EVENT_ERROR, _REMIND_ERROR;
}
