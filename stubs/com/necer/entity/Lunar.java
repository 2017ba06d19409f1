// Stand-in for ncalendar (not served): the lunar fields the app shows.
package com.necer.entity;

public class Lunar {
    /** Zodiac animal of the lunar year, e.g. 龙. */
    public String animals;
    /** e.g. 正月, 闰四月, 冬月, 腊月. */
    public String lunarMonthStr;
    /** e.g. 初一, 十五, 廿三, 三十. */
    public String lunarDayStr;
}
