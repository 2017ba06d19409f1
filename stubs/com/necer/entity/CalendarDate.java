// Stand-in for ncalendar (not served): what CalendarUtil tells about one day.
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar;
}
