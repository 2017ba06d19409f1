/*
 * Holds seven int constants. Among them, 0x7F080285, 0x7F080286 and 0x7F080288 are near
 * neighbours, as in 2131231368 for 0x7F080288.
 */
package app.res.generated;

public final class MenuRes {

    public static final int MENU_7F080288 = 2131231368;

    public static final int MENU_7F0800C3 = 2131230915;

    public static final int MENU_7F08025B = 2131231323;

    public static final int MENU_7F080286 = 2131231366;

    public static final int MENU_7F08025D = 2131231325;

    public static final int MENU_7F080285 = 2131231365;

    public static final int MENU_7F080295 = 2131231381;
}
