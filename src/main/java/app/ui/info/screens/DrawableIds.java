package app.ui.info.screens;

public final class DrawableIds {
    public static final int drawableA = 2131231568;
    public static final int drawableB = 2131231089;
    public static final int drawableC = 2131231094;
    public static final int drawableD = 2131231572;
    public static final int drawableE = 2131231573;
    public static final int drawableF = 2131231570;
    public static final int drawableG = 2131231571;
    public static final int drawableH = 2131231567;
    public static final int drawableI = 2131231427;
    public static final int drawableJ = 2131231566;
    public static final int drawableK = 2131231569;
    public static final int tabIconMiddle = drawableA;
    public static final int tabIconLast = drawableD;
    public static final int tabIconLastSelected = drawableE;
    public static final int tabIconSettings = drawableF;
    public static final int tabIconSettingsSelected = drawableG;
    public static final int tabIconMainSelected = drawableH;
    public static final int tabIconMain = drawableJ;
    public static final int tabIconMiddleSelected = drawableK;
    public static final int defaultButtonBackground = drawableB;
    public static final int defaultContainerBackground = drawableC;
    public static final int defaultIcon = drawableI;
}
