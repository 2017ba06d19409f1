/*
 * Lists dimension resource IDs as int constants with the shared prefix 0x7f07, each with a
 * distinct low value. Being static final fields set from literals, they are compile-time constants
 * that Java copies into every class reading them, so changing one needs those classes recompiled.
 */
package app.resource;

/**
 * Dimension resource IDs.
 */
public final class DimenIds {
    public static final int marginSmall = 0x7f070007;
    public static final int paddingTiny = 0x7f070000;
    public static final int paddingSmall = 0x7f070003;
    public static final int marginLarge = 0x7f07000c;
    public static final int marginXLarge = 0x7f07000d;
    public static final int textSizeSmall = 0x7f07000a;
    public static final int textSizeLarge = 0x7f07000b;
    public static final int cornerRadius = 0x7f070006;
    public static final int iconSize = 0x7f070004;
    public static final int elevationSmall = 0x7f070005;
    public static final int elevationLarge = 0x7f070008;
}
