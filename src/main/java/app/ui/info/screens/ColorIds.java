package app.ui.info.screens;

public final class ColorIds {
    public static final int tabBarBackground = 2131099696;
    public static final int tabTextNormal = 2131099746;
    public static final int tabTextSelected = 2131099747;
    public static final int tabBarHomeBackground = 2131100392;
}
