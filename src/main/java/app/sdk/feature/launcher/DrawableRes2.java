package app.sdk.feature.launcher;

public final class DrawableRes2 {

    public static final int iconClose = 2131230923;

    public static final int iconHome = 2131230918;

    public static final int iconRefresh = 2131230919;

    public static final int iconCoin = 2131230927;

    public static final int iconGift = 2131230922;

    public static final int iconStar = 2131230920;

    public static final int iconBell = 2131230921;

    public static final int iconCheck = 2131230926;

    // The countdown popup's day and night backgrounds.
    public static final int frameDay = iconHome;
    public static final int frameNight = iconRefresh;
    public static final int iconDay = iconStar;
    public static final int iconNight = iconBell;
    public static final int rootDay = iconGift;
    public static final int rootNight = iconClose;
    public static final int titleDay = iconCheck;
    public static final int titleNight = iconCoin;
}
