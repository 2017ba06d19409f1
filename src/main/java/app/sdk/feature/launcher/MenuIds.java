package app.sdk.feature.launcher;

public final class MenuIds {

    public static final int activity_center_dialog = 2131492929;

    public static final int activity_countdown_dialog = 2131492930;

    public static final int activity_top_dialog = 2131492931;
}
