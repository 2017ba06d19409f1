package app.res.generated;

/**
 * Integer ids carry type byte 0x06.
 */
public final class IntegerRes {

    /**
     * 0x7F0602A5 is 2131100325, entry index 677.
     */
    public static final int INTEGER_7F0602A5 = 2131100325;

    public static final int INTEGER_7F060086 = 2131099782;

    public static final int INTEGER_7F060270 = 2131100272;

    public static final int INTEGER_7F0602A2 = 2131100322;

    public static final int INTEGER_7F06028A = 2131100298;

    public static final int INTEGER_7F0602A1 = 2131100321;
}
