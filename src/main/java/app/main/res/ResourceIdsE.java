package app.main.res;

public final class ResourceIdsE {
    public static final int resId01 = 2131230906;
    public static final int resId02 = 2131230901;
    public static final int resId03 = 2131230902;
    public static final int resId04 = 2131231004;
    public static final int resId05 = 2131231001;
    public static final int resId06 = 2131231002;
    public static final int resId07 = 2131230999;
    public static final int resId08 = 2131231000;
    public static final int resId09 = 2131230905;
    public static final int resId10 = 2131231031;
    public static final int resId11 = 2131230903;
    public static final int resId12 = 2131230904;
    public static final int resId13 = 2131231003;
    public static final int resId14 = 2131231018;
    public static final int resId15 = 2131230998;
}
