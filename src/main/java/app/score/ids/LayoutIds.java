/*
 * Names layout resource ids as constants. Most point at R.layout entries, while three hold fixed
 * integer values. itemChargeScore is the layout ScoreListAdapter inflates for each row.
 */
package app.score.ids;

import com.cdandroid.llprojects.R;

public final class LayoutIds {
    public static final int layoutToolbar = 2131499153;
    public static final int layoutHeader = 2131492892;
    public static final int popupCalendarMenu = R.layout.popup_calendar_menu;
    public static final int layoutDetail = 2131499169;
    public static final int itemReminder = R.layout.item_reminder;
    public static final int fragmentCalendar = R.layout.fragment_calendar;
    public static final int activityChargeScoreDetail = R.layout.activity_charge_score_detail;
    public static final int itemChargeScore = R.layout.item_charge_score;
}
