/*
 * Maps view ids to named constants for findViewById lookups. Most are R.id references and four are
 * fixed integers. The five tvScore entries are the ones ScoreViewHolder looks up in each
 * charge-score row.
 */
package app.score.ids;

import com.cdandroid.llprojects.R;

public final class ViewIds {
    public static final int layoutStatus = R.id.layout_status;
    public static final int menuOrFeeInput = R.id.menu_or_fee_input;
    public static final int ivCalendarBackground = R.id.iv_calendar_background;
    public static final int tvReminder = R.id.tv_reminder;
    public static final int viewTotalMoney = 2131297956;
    public static final int viewRateValue = 2131297981;
    /**
     * ScoreListAdapter puts the hour count, suffixed 小时, into the view with this id.
     */
    public static final int tvScoreHourRate = R.id.tv_score_hour_rate;
    public static final int calendarView = R.id.calendar_view;
    public static final int tvMenuScoreDetail = R.id.tv_menu_score_detail;
    public static final int tvChargeScoresEntry = R.id.tv_charge_scores_entry;
    public static final int tvLunarDate = R.id.tv_lunar_date;
    /**
     * ScoreListAdapter puts ChargeBean.getTime into this view, not an hour count.
     */
    public static final int tvScoreDuration = R.id.tv_score_duration;
    public static final int ivPrevDay = R.id.iv_prev_day;
    public static final int ivNextDay = R.id.iv_next_day;
    public static final int tvSolarDate = R.id.tv_solar_date;
    public static final int viewHint = 2131297988;
    public static final int tvReminderTitle = R.id.tv_reminder_title;
    public static final int layoutBottom = R.id.layout_bottom;
    public static final int etChargeName = R.id.et_charge_name;
    public static final int etChargeDuration = R.id.et_charge_duration;
    public static final int tvReminderItemTitle = R.id.tv_reminder_item_title;
    public static final int tvZodiac = R.id.tv_zodiac;
    public static final int tvReminderItemStatus = R.id.tv_reminder_item_status;
    public static final int tvReminderItemDate = R.id.tv_reminder_item_date;
    public static final int wheelChargeDate = R.id.wheel_charge_date;
    public static final int tvChargeSave = R.id.tv_charge_save;
    public static final int tvMenuCity = R.id.tv_menu_city;
    public static final int viewActionButton = 2131297968;
    public static final int ivChargeBack = R.id.iv_charge_back;
    /**
     * Receives hours times price with a 元 suffix, or an empty string when either value is an empty
     * string.
     */
    public static final int tvScoreTotal = R.id.tv_score_total;
    /**
     * ScoreListAdapter shows the price per hour here, suffixed 元/小时.
     */
    public static final int tvScoreRate = R.id.tv_score_rate;
    public static final int tvReminderDate = R.id.tv_reminder_date;
    public static final int tvChargeDate = R.id.tv_charge_date;
    public static final int tvScoreTitle = R.id.tv_score_title;
}
