package crash.report;

/**
 * Resource identifiers.
 */
public final class ResourceIdsLarge {

    public static final int resId01 = 2131755103;

    public static final int resId02 = 2131755097;

    public static final int resId03 = 2131755098;

    public static final int resId04 = 2131755110;

    public static final int resId05 = 2131755107;

    public static final int resId06 = 2131755108;

    public static final int resId07 = 2131755105;

    public static final int resId08 = 2131755106;

    public static final int resId09 = 2131755101;

    public static final int resId10 = 2131755099;

    public static final int resId11 = 2131755100;

    public static final int resId12 = 2131755109;

    public static final int resId13 = 2131755104;
}
