/*
 * Collects color resource IDs as int constants sharing the prefix 0x7f06; the low bytes are
 * distinct but not contiguous, so 0x02, 0x05, 0x06 and 0x07 have no name here.
 */
package app.resource;

/**
 * Color resource IDs.
 */
public final class ColorIds {
    public static final int primaryColor = 0x7f060009;
    public static final int accentColor = 0x7f060000;
    public static final int backgroundColor = 0x7f060001;
    public static final int textColor = 0x7f06000b;
    public static final int hintColor = 0x7f06000c;
    public static final int dividerColor = 0x7f060008;
    public static final int borderColor = 0x7f060003;
    public static final int highlightColor = 0x7f060004;
    public static final int shadowColor = 0x7f06000a;
}
