/*
 * Pairs one int array of 69 attribute resource IDs with 67 named int constants whose values all
 * fall within that array's index range of 0 to 68. The constants are distinct, so each selects a
 * different slot, and only slots 22 and 40 go unnamed. For example, textIndex is 0x08, which
 * selects styleableAttrIds[8], or 0x7f04012f, and dividerIndex is 0x44, or 68, the last slot,
 * holding 0x7f040515. Because a slot is identified only by its position, the array and the
 * constants must be edited together.
 */
package app.resource;

/**
 * Styleable attribute indexes.
 */
public final class StyleableIndexes {
    /**
     * alphaIndex is 0x22, or 34 in decimal, so it selects styleableAttrIds[34], which is
     * 0x7f040319; hex constants must be converted to decimal before counting into the array.
     */
    public static final int alphaIndex = 0x00000022;
    public static final int backgroundTintIndex = 0x00000029;
    public static final int borderWidthIndex = 0x00000040;
    public static final int colorIndex = 0x00000004;
    public static final int dividerIndex = 0x00000044;
    public static final int heightIndex = 0x0000000e;
    public static final int iconIndex = 0x0000001d;
    public static final int iconTintIndex = 0x00000038;
    /**
     * idIndex 0 selects the first and smallest entry of the array, 0x7f040029.
     */
    public static final int idIndex = 0x00000000;
    /**
     * labelIndex is 39 and backgroundTintIndex is 41, so slot 40, holding 0x7f0403a4, has no named
     * constant.
     */
    public static final int labelIndex = 0x00000027;
    public static final int maxLinesIndex = 0x0000003f;
    public static final int minHeightIndex = 0x00000042;
    public static final int orientationIndex = 0x00000035;
    public static final int paddingIndex = 0x0000002d;
    public static final int progressIndex = 0x0000000b;
    public static final int radiusIndex = 0x00000017;
    public static final int textIndex = 0x00000008;
    public static final int textColorIndex = 0x00000021;
    public static final int titleIndex = 0x0000001e;
    public static final int valueIndex = 0x00000009;
    public static final int widthIndex = 0x00000023;
    public static final int startIndex = 0x00000037;
    public static final int endIndex = 0x0000002f;
    public static final int gravityIndex = 0x00000025;
    public static final int visibilityIndex = 0x0000003e;
    /**
     * enabledIndex is 0x15, or 21, and radiusIndex is 23, so slot 22, holding 0x7f040146, is not
     * named by any constant here.
     */
    public static final int enabledIndex = 0x00000015;
    public static final int checkedIndex = 0x0000001b;
    public static final int selectedIndex = 0x00000033;
    public static final int clickableIndex = 0x00000039;
    public static final int focusableIndex = 0x00000024;
    public static final int expandedIndex = 0x00000012;
    public static final int shadowIndex = 0x00000006;
    public static final int strokeIndex = 0x00000030;
    public static final int fillIndex = 0x0000000f;
    public static final int scaleIndex = 0x00000036;
    public static final int rotationIndex = 0x00000007;
    public static final int alignIndex = 0x0000003c;
    public static final int marginIndex = 0x00000011;
    public static final int insetIndex = 0x0000001f;
    public static final int checkableIndex = 0x0000002e;
    public static final int spacingIndex = 0x00000031;
    public static final int nameIndex = 0x00000003;
    public static final int hintIndex = 0x0000002b;
    public static final int elevationIndex = 0x0000000d;
    public static final int typeIndex = 0x0000001a;
    public static final int layoutIndex = 0x00000001;
    public static final int styleIndex = 0x00000002;
    public static final int themeIndex = 0x00000010;
    public static final int srcIndex = 0x0000000a;
    public static final int tintIndex = 0x0000000c;
    public static final int sizeIndex = 0x00000005;
    public static final int weightIndex = 0x0000001c;
    public static final int widgetIndex = 0x00000034;
    public static final int stateIndex = 0x00000043;
    public static final int keyIndex = 0x00000019;
    public static final int modeIndex = 0x0000002c;
    public static final int sourceIndex = 0x00000032;
    public static final int targetIndex = 0x0000003d;
    public static final int offsetIndex = 0x00000018;
    public static final int durationIndex = 0x00000041;
    public static final int delayIndex = 0x0000002a;
    public static final int limitIndex = 0x00000020;
    public static final int ratioIndex = 0x0000003a;
    public static final int thresholdIndex = 0x0000003b;
    public static final int stepIndex = 0x00000026;
    public static final int pivotIndex = 0x00000013;
    public static final int anchorIndex = 0x00000014;
    /**
     * Entries are in strictly ascending order and all share the prefix 0x7f04; inserting or
     * removing one shifts every later slot, so each index constant at or past that point would
     * then select a different ID.
     */
    public static final int[] styleableAttrIds = new int[]{
        0x7f040029, 0x7f04002f, 0x7f04007e, 0x7f04007f, 0x7f04012b,
        0x7f04012c, 0x7f04012d, 0x7f04012e, 0x7f04012f, 0x7f040130,
        0x7f040131, 0x7f040132, 0x7f040133, 0x7f040134, 0x7f040138,
        0x7f040139, 0x7f04013a, 0x7f04013b, 0x7f04013c, 0x7f04013d,
        0x7f04013e, 0x7f040145, 0x7f040146, 0x7f040147, 0x7f04019f,
        0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3,
        0x7f0402a6, 0x7f0402a7, 0x7f040317, 0x7f040318, 0x7f040319,
        0x7f04037a, 0x7f04037b, 0x7f04037c, 0x7f0403a2, 0x7f0403a3,
        0x7f0403a4, 0x7f0403e6, 0x7f0403e7, 0x7f0403e9, 0x7f0403f8,
        0x7f0403f9, 0x7f040410, 0x7f040411, 0x7f040412, 0x7f040413,
        0x7f040414, 0x7f040415, 0x7f0404c8, 0x7f0404c9, 0x7f0404ca,
        0x7f0404cb, 0x7f0404cc, 0x7f0404cd, 0x7f0404ce, 0x7f0404cf,
        0x7f0404d0, 0x7f0404d1, 0x7f0404d2, 0x7f0404d3, 0x7f0404d4,
        0x7f0404d5, 0x7f0404d6, 0x7f0404d7, 0x7f040515
    };
}
