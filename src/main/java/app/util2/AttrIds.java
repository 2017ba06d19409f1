package app.util2;

public final class AttrIds {
    public static final int attrIndex0 = 0;
    public static final int attrIndex1 = 1;
    public static final int attrIndex2 = 2;
    public static final int attrIndex3 = 3;
    public static final int attrIndex4 = 4;
    public static final int attrIndex5 = 5;
    public static final int attrIndex6 = 6;
    public static final int attrIndex7 = 7;
    public static final int attrIndex8 = 8;
    public static final int[] themeAttrIds= {
        2130968748,
        2130969546,
        2130969547,
        2130969548,
        2130969549,
        2130969550,
        2130969551,
        2130969624,
        2130969625
    };
    // The names StrokeShape reads them by.
    public static final int circleIndex = attrIndex0;
    public static final int outlineIndex = attrIndex1;
    public static final int radiusIndex = attrIndex2;
    public static final int topLeftRadiusIndex = attrIndex3;
    public static final int topRightRadiusIndex = attrIndex4;
    public static final int bottomLeftRadiusIndex = attrIndex5;
    public static final int bottomRightRadiusIndex = attrIndex6;
    public static final int strokeColorIndex = attrIndex7;
    public static final int strokeWidthIndex = attrIndex8;
}
