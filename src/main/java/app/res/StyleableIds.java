/*
 * Holds two attribute ID arrays and the index of each attribute within them. Group A has thirteen
 * entries with indices 0 to 12, and group B has five with indices 0 to 4. Each index equals its
 * name's suffix, even though the static block assigns them out of order.
 */
package app.res;

public final class StyleableIds {
    public static final int[] styleableAttrsGroupA;
    public static final int styleableAttrsGroupA_0;
    public static final int styleableAttrsGroupA_1;
    public static final int styleableAttrsGroupA_2;
    public static final int styleableAttrsGroupA_3;
    public static final int styleableAttrsGroupA_4;
    public static final int styleableAttrsGroupA_5;
    public static final int styleableAttrsGroupA_6;
    public static final int styleableAttrsGroupA_7;
    public static final int styleableAttrsGroupA_8;
    public static final int styleableAttrsGroupA_9;
    public static final int styleableAttrsGroupA_10;
    public static final int styleableAttrsGroupA_11;
    public static final int styleableAttrsGroupA_12;
    public static final int[] styleableAttrsGroupB;
    public static final int styleableAttrsGroupB_0;
    public static final int styleableAttrsGroupB_1;
    public static final int styleableAttrsGroupB_2;
    public static final int styleableAttrsGroupB_3;
    public static final int styleableAttrsGroupB_4;
    // The names RoundedImageView reads group B by.
    public static final int[] roundedImageView;
    /**
     * Unlike the group indices, these are initialized in their declarations and so are
     * compile-time constants. Each picks a position in roundedImageView; for example,
     * roundedImageViewRightBottomRadius is 4, the last entry, 2130968816.
     */
    public static final int roundedImageViewRadius = 0;
    public static final int roundedImageViewLeftTopRadius = 1;
    public static final int roundedImageViewRightTopRadius = 2;
    public static final int roundedImageViewLeftBottomRadius = 3;
    public static final int roundedImageViewRightBottomRadius = 4;

    static {
        styleableAttrsGroupA_4 = 4;
        styleableAttrsGroupB_0 = 0;
        styleableAttrsGroupA_0 = 0;
        styleableAttrsGroupA_11 = 11;
        styleableAttrsGroupA_8 = 8;
        styleableAttrsGroupA_9 = 9;
        styleableAttrsGroupB_4 = 4;
        styleableAttrsGroupA_6 = 6;
        styleableAttrsGroupB_1 = 1;
        styleableAttrsGroupA_7 = 7;
        styleableAttrsGroupB_3 = 3;
        styleableAttrsGroupA_3 = 3;
        styleableAttrsGroupA_1 = 1;
        styleableAttrsGroupA_2 = 2;
        styleableAttrsGroupB_2 = 2;
        styleableAttrsGroupA_10 = 10;
        styleableAttrsGroupA_12 = 12;
        styleableAttrsGroupA_5 = 5;
        styleableAttrsGroupA = new int[]{2130968917, 2130969327, 2130969328, 2130969520, 2130969521, 2130969522,
                2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969626};
        styleableAttrsGroupB = new int[]{2130968812, 2130968813, 2130968814, 2130968815, 2130968816};
        roundedImageView = styleableAttrsGroupB;
    }
}
