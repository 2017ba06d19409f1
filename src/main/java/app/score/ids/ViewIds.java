package app.score.ids;

import com.cdandroid.llprojects.R;

/**
 * Fixed view ids for findViewById lookups. A value that no longer matches the inflated layout
 * makes the lookup return null, which is why the adapter null-checks every view.
 */
public final class ViewIds {
    public static final int viewStatus = R.id.layout_status;
    public static final int viewIconLeft = R.id.menu_or_fee_input;
    public static final int viewIconRight = R.id.iv_calendar_background;
    public static final int viewTotalBar = R.id.tv_reminder;
    public static final int viewTotalMoney = 2131297956;
    public static final int viewRateValue = 2131297981;
    public static final int viewHourRate = R.id.tv_score_hour_rate;
    public static final int viewLabelTop = R.id.calendar_view;
    public static final int viewNameText = R.id.tv_menu_score_detail;
    public static final int viewEmptyHint = R.id.tv_charge_scores_entry;
    public static final int viewRemark = R.id.tv_lunar_date;
    public static final int viewDuration = R.id.tv_score_duration;
    public static final int viewCheckbox = R.id.iv_prev_day;
    public static final int viewTag = R.id.iv_next_day;
    public static final int viewSwitch = R.id.tv_solar_date;
    public static final int viewHint = 2131297988;
    public static final int viewCloseButton = R.id.tv_reminder_title;
    public static final int viewTimeText = R.id.layout_bottom;
    public static final int viewLabelBottom = R.id.et_charge_name;
    public static final int viewContainer = R.id.et_charge_duration;
    public static final int viewTitleBar = R.id.tv_reminder_item_title;
    public static final int viewBadge = R.id.tv_zodiac;
    public static final int viewRetryButton = R.id.tv_reminder_item_status;
    public static final int viewEarned = R.id.tv_reminder_item_date;
    public static final int viewFooter = R.id.wheel_charge_date;
    public static final int viewProgress = R.id.tv_charge_save;
    public static final int viewSubtitle = R.id.tv_menu_city;
    public static final int viewActionButton = 2131297968;
    public static final int viewDetailButton = R.id.iv_charge_back;
    public static final int viewTotalValue = R.id.tv_score_total;
    public static final int viewRateText = R.id.tv_score_rate;
    public static final int viewDivider = R.id.tv_reminder_date;
    public static final int viewTimeTextAlt = R.id.tv_charge_date;
    public static final int viewTitle = R.id.tv_score_title;
}
