package app.score.ids;

/**
 * Fixed view ids for findViewById lookups. A value that no longer matches the inflated layout
 * makes the lookup return null, which is why the adapter null-checks every view.
 */
public final class ViewIds {
    public static final int viewStatus = 2131297967;
    public static final int viewIconLeft = 2131297987;
    public static final int viewIconRight = 2131297400;
    public static final int viewTotalBar = 2131298019;
    public static final int viewTotalMoney = 2131297956;
    public static final int viewRateValue = 2131297981;
    public static final int viewHourRate = 2131298008;
    public static final int viewLabelTop = 2131297977;
    public static final int viewNameText = 2131298026;
    public static final int viewEmptyHint = 2131298020;
    public static final int viewRemark = 2131297979;
    public static final int viewDuration = 2131298003;
    public static final int viewCheckbox = 2131298013;
    public static final int viewTag = 2131297991;
    public static final int viewSwitch = 2131297971;
    public static final int viewHint = 2131297988;
    public static final int viewCloseButton = 2131297972;
    public static final int viewTimeText = 2131297990;
    public static final int viewLabelBottom = 2131298023;
    public static final int viewContainer = 2131297965;
    public static final int viewTitleBar = 2131297984;
    public static final int viewBadge = 2131298012;
    public static final int viewRetryButton = 2131297960;
    public static final int viewEarned = 2131297964;
    public static final int viewFooter = 2131297989;
    public static final int viewProgress = 2131297980;
    public static final int viewSubtitle = 2131297982;
    public static final int viewActionButton = 2131297968;
    public static final int viewDetailButton = 2131298014;
    public static final int viewTotalValue = 2131298010;
    public static final int viewRateText = 2131298009;
    public static final int viewDivider = 2131298024;
    public static final int viewTimeTextAlt = 2131297993;
    public static final int viewTitle = 2131298002;
}
