/*
 * Holds seven boolean resource ID constants as plain ints; all share the prefix 0x7f0500 and take
 * the distinct low values 0 through 6.
 */
package app.resource;

/**
 * Boolean resource IDs.
 */
public final class BoolIds {
    public static final int enabledFlag = 0x7f050005;
    public static final int visibleFlag = 0x7f050000;
    public static final int checkedFlag = 0x7f050001;
    public static final int clickableFlag = 0x7f050004;
    public static final int focusableFlag = 0x7f050002;
    public static final int selectedFlag = 0x7f050003;
    public static final int expandedFlag = 0x7f050006;
}
