/*
 * Holds twenty-five int constants with the 0x7F0C prefix, in two numeric clusters. One runs from
 * 0x7F0C0036 to 0x7F0C0040, or 2131492918 to 2131492928. The other runs from 0x7F0C17FA to
 * 0x7F0C1825, or 2131499002 to 2131499045. They are compile-time constants, so callers keep the
 * old numbers until rebuilt.
 */
package app.res.generated;

public final class StyleRes {

    /**
     * 0x7F0C003C is 2130706432 + 786432 + 60, which gives 2131492924.
     */
    public static final int STYLE_7F0C003C = 2131492924;

    /**
     * Going from 0x17FF to 0x1800 carries a hex digit but still adds just 1, which gives
     * 2131499007 and then 2131499008.
     */
    public static final int STYLE_7F0C1800 = 2131499008;

    public static final int STYLE_7F0C0036 = 2131492918;

    public static final int STYLE_7F0C0037 = 2131492919;

    public static final int STYLE_7F0C17FC = 2131499004;

    public static final int STYLE_7F0C1824 = 2131499044;

    public static final int STYLE_7F0C0040 = 2131492928;

    public static final int STYLE_7F0C17FA = 2131499002;

    public static final int STYLE_7F0C181F = 2131499039;

    public static final int STYLE_7F0C1819 = 2131499033;

    public static final int STYLE_7F0C003E = 2131492926;

    public static final int STYLE_7F0C1815 = 2131499029;

    public static final int STYLE_7F0C003F = 2131492927;

    public static final int STYLE_7F0C1817 = 2131499031;

    public static final int STYLE_7F0C003B = 2131492923;

    public static final int STYLE_7F0C17FF = 2131499007;

    public static final int STYLE_7F0C0039 = 2131492921;

    public static final int STYLE_7F0C003A = 2131492922;

    public static final int STYLE_7F0C1816 = 2131499030;

    public static final int STYLE_7F0C17FB = 2131499003;

    public static final int STYLE_7F0C17FE = 2131499006;

    public static final int STYLE_7F0C003D = 2131492925;

    /**
     * At 2131499045, this is the largest value here.
     */
    public static final int STYLE_7F0C1825 = 2131499045;

    public static final int STYLE_7F0C181B = 2131499035;

    public static final int STYLE_7F0C181E = 2131499038;
}
