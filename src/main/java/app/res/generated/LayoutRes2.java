/*
 * Holds thirty-seven int constants with the 0x7F04 prefix. As static final ints with literal
 * values, they are inlined where used and can be switch labels. Renumbering one needs the name and
 * the callers updated together.
 */
package app.res.generated;

public final class LayoutRes2 {

    /**
     * 0x7F040499 is 2130706432 + 262144 + 1177, which gives 2130969753.
     */
    public static final int LAYOUT_7F040499 = 2130969753;

    public static final int LAYOUT_7F0400A7 = 2130968743;

    public static final int LAYOUT_7F04016E = 2130968942;

    /**
     * At 2130968631, 0x7F040037 is the smallest value here.
     */
    public static final int LAYOUT_7F040037 = 2130968631;

    /**
     * This is one of five consecutive values, 0x7F040408 through 0x7F04040C, or 2130969608 to
     * 2130969612.
     */
    public static final int LAYOUT_7F04040A = 2130969610;

    public static final int LAYOUT_7F04004B = 2130968651;

    /**
     * The names ending 16A, 16C, 16D and 16E are close together, with 16B absent between them.
     */
    public static final int LAYOUT_7F04016A = 2130968938;

    public static final int LAYOUT_7F040365 = 2130969445;

    public static final int LAYOUT_7F0400DD = 2130968797;

    public static final int LAYOUT_7F040481 = 2130969729;

    public static final int LAYOUT_7F04040B = 2130969611;

    public static final int LAYOUT_7F0400E2 = 2130968802;

    public static final int LAYOUT_7F04049C = 2130969756;

    public static final int LAYOUT_7F04035B = 2130969435;

    public static final int LAYOUT_7F040408 = 2130969608;

    /**
     * At 2130969818, 0x7F0404DA is the largest value in this class.
     */
    public static final int LAYOUT_7F0404DA = 2130969818;

    public static final int LAYOUT_7F040333 = 2130969395;

    public static final int LAYOUT_7F0400CA = 2130968778;

    public static final int LAYOUT_7F040200 = 2130969088;

    public static final int LAYOUT_7F0400D7 = 2130968791;

    public static final int LAYOUT_7F040326 = 2130969382;

    public static final int LAYOUT_7F04040C = 2130969612;

    public static final int LAYOUT_7F040098 = 2130968728;

    public static final int LAYOUT_7F04016D = 2130968941;

    public static final int LAYOUT_7F0403BC = 2130969532;

    public static final int LAYOUT_7F040064 = 2130968676;

    public static final int LAYOUT_7F04008A = 2130968714;

    /**
     * This value is 2130969381, and the next field, LAYOUT_7F040326, holds 2130969382, the integer
     * after it.
     */
    public static final int LAYOUT_7F040325 = 2130969381;

    public static final int LAYOUT_7F0400E6 = 2130968806;

    public static final int LAYOUT_7F04016C = 2130968940;

    public static final int LAYOUT_7F0400C9 = 2130968777;

    public static final int LAYOUT_7F040409 = 2130969609;

    public static final int LAYOUT_7F040378 = 2130969464;

    public static final int LAYOUT_7F040375 = 2130969461;

    public static final int LAYOUT_7F040458 = 2130969688;

    public static final int LAYOUT_7F04033B = 2130969403;

    public static final int LAYOUT_7F04033F = 2130969407;
}
