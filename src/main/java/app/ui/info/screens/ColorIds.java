package app.ui.info.screens;

public final class ColorIds {
    public static final int colorA = 2131099696;
    public static final int colorB = 2131099746;
    public static final int colorC = 2131099747;
    public static final int colorD = 2131100392;
    public static final int tabBarBackground = colorA;
    public static final int tabTextNormal = colorB;
    public static final int tabTextSelected = colorC;
    public static final int tabBarHomeBackground = colorD;
}
