/*
 * Holds twenty int constants that all share the 0x7F10 prefix. Each is a compile-time constant, so
 * classes that read it copy the number into their own bytecode. After changing a value, those
 * classes must be recompiled to see the new number.
 */
package app.res.generated;

public final class ColorRes {

    /**
     * Each name carries its value in hex. Here 0x7F10006A is 2130706432 + 1048576 + 106, which
     * gives 2131755114.
     */
    public static final int COLOR_7F10006A = 2131755114;

    public static final int COLOR_7F100152 = 2131755346;

    public static final int COLOR_7F10003F = 2131755071;

    public static final int COLOR_7F100044 = 2131755076;

    public static final int COLOR_7F100139 = 2131755321;

    public static final int COLOR_7F100134 = 2131755316;

    public static final int COLOR_7F100135 = 2131755317;

    public static final int COLOR_7F100161 = 2131755361;

    public static final int COLOR_7F1000C1 = 2131755201;

    public static final int COLOR_7F100153 = 2131755347;

    public static final int COLOR_7F100133 = 2131755315;

    public static final int COLOR_7F100155 = 2131755349;

    public static final int COLOR_7F100048 = 2131755080;

    public static final int COLOR_7F100144 = 2131755332;

    public static final int COLOR_7F100045 = 2131755077;

    public static final int COLOR_7F100046 = 2131755078;

    public static final int COLOR_7F100154 = 2131755348;

    public static final int COLOR_7F100136 = 2131755318;

    public static final int COLOR_7F10013F = 2131755327;

    /**
     * This value is one above COLOR_7F10006A. Field order in this class has no effect on any
     * value.
     */
    public static final int COLOR_7F10006B = 2131755115;
}
