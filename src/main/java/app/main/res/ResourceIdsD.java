package app.main.res;

public final class ResourceIdsD {
    public static final int rewardDialogLayout = 2131498843;
    public static final int resId02 = 2131498837;
    public static final int resId03 = 2131498839;
    public static final int resId04 = 2131498847;
    public static final int resId05 = 2131498848;
    public static final int resId06 = 2131498845;
    public static final int resId07 = 2131498846;
    public static final int resId08 = 2131498842;
    public static final int resId09 = 2131498840;
    public static final int resId10 = 2131498841;
    public static final int resId11 = 2131499124;
    public static final int resId12 = 2131498844;
}
