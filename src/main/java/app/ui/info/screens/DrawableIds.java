package app.ui.info.screens;

public final class DrawableIds {
    public static final int tabIconMiddle = 2131231568;
    public static final int defaultButtonBackground = 2131231089;
    public static final int defaultContainerBackground = 2131231094;
    public static final int tabIconLast = 2131231572;
    public static final int tabIconLastSelected = 2131231573;
    public static final int tabIconSettings = 2131231570;
    public static final int tabIconSettingsSelected = 2131231571;
    public static final int tabIconMainSelected = 2131231567;
    public static final int defaultIcon = 2131231427;
    public static final int tabIconMain = 2131231566;
    public static final int tabIconMiddleSelected = 2131231569;
}
