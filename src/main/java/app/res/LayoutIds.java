/*
 * Holds four layout IDs and three named aliases that copy the first three values; layoutD has no
 * alias. Because they are assigned in a static block, none of them are compile-time constants.
 */
package app.res;

public final class LayoutIds {
    public static final int layoutA;
    public static final int layoutB;
    public static final int layoutC;
    public static final int layoutD;
    // The names the views inflate them by.
    public static final int carousel;
    public static final int carouselItem;
    public static final int tabItemLayout;

    static {
        layoutA = 2131492909;
        layoutB = 2131492910;
        layoutC = 2131492911;
        layoutD = 2131492912;
        carousel = layoutA;
        carouselItem = layoutB;
        tabItemLayout = layoutC;
    }
}
