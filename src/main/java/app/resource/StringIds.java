/*
 * Gathers ten string resource ID constants under the shared prefix 0x7f1000; their low bytes are
 * all distinct and range from 0x04 to 0x10 with gaps, so a new entry needs a value not already
 * taken.
 */
package app.resource;

/**
 * String resource IDs.
 */
public final class StringIds {
    public static final int titleText = 0x7f10000b;
    public static final int subtitleText = 0x7f100004;
    public static final int bodyText = 0x7f100006;
    public static final int footerText = 0x7f100010;
    public static final int hintText = 0x7f10000d;
    public static final int labelText = 0x7f10000e;
    public static final int captionText = 0x7f10000a;
    public static final int messageText = 0x7f100007;
    public static final int noticeText = 0x7f100009;
    public static final int summaryText = 0x7f10000c;
}
