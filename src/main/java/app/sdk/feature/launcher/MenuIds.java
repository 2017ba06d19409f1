package app.sdk.feature.launcher;

public final class MenuIds {

    public static final int menuFirst = 2131492929;

    public static final int menuSecond = 2131492930;

    public static final int menuThird = 2131492931;

    // The popup activities' layouts.
    public static final int activity_center_dialog = menuFirst;
    public static final int activity_countdown_dialog = menuSecond;
    public static final int activity_top_dialog = menuThird;
}
