/*
 * Names four item IDs, 0x7f0a0000 through 0x7f0a0003, one per constant with no gaps.
 */
package app.resource;

/**
 * ID resource IDs.
 */
public final class ItemIds {
    public static final int headerItem = 0x7f0a0000;
    public static final int contentItem = 0x7f0a0001;
    public static final int actionItem = 0x7f0a0002;
    public static final int iconItem = 0x7f0a0003;
}
