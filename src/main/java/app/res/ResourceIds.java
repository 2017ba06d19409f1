/*
 * Holds fourteen resource IDs and named aliases that copy them for the tab bar and the lottery
 * wheel; resIdA12 is the only one without an alias.
 */
package app.res;

public final class ResourceIds {
    public static final int resIdA01;
    public static final int resIdA02;
    public static final int resIdA03;
    public static final int resIdA04;
    public static final int resIdA05;
    public static final int resIdA06;
    public static final int resIdA07;
    public static final int resIdA08;
    public static final int resIdA09;
    public static final int resIdA10;
    public static final int resIdA11;
    public static final int resIdA12;
    public static final int resIdA13;
    public static final int resIdA14;
    // The names TabBar reads them by.
    public static final int tabIcon;
    public static final int tabTitle;
    // The names the lottery wheel reads them by.
    public static final int carouselItemBackground;
    /**
     * carouselItem0 to carouselItem7 take resIdA02 to resIdA09, whose values run from 2131296669
     * to 2131296676 without gaps, so item N's ID equals carouselItem0 + N.
     */
    public static final int carouselItem0;
    public static final int carouselItem1;
    public static final int carouselItem2;
    public static final int carouselItem3;
    public static final int carouselItem4;
    public static final int carouselItem5;
    public static final int carouselItem6;
    public static final int carouselItem7;
    public static final int carouselActionImage;
    public static final int carouselItemTitle;

    static {
        // Because the values are assigned here and not in the declarations, these fields are not
        // compile-time constants. Other classes read them at run time, and they cannot be used as
        // switch case labels.
        resIdA01 = 2131296449;
        resIdA02 = 2131296669;
        resIdA03 = 2131296670;
        resIdA04 = 2131296671;
        resIdA05 = 2131296672;
        resIdA06 = 2131296673;
        resIdA07 = 2131296674;
        resIdA08 = 2131296675;
        resIdA09 = 2131296676;
        resIdA10 = 2131296701;
        resIdA11 = 2131296703;
        resIdA12 = 2131296715;
        resIdA13 = 2131297467;
        resIdA14 = 2131297819;
        tabIcon = resIdA13;
        tabTitle = resIdA14;
        carouselItemBackground = resIdA01;
        carouselItem0 = resIdA02;
        carouselItem1 = resIdA03;
        carouselItem2 = resIdA04;
        carouselItem3 = resIdA05;
        carouselItem4 = resIdA06;
        carouselItem5 = resIdA07;
        carouselItem6 = resIdA08;
        carouselItem7 = resIdA09;
        carouselActionImage = resIdA10;
        carouselItemTitle = resIdA11;
    }
}
