package app.util2;

public final class AttrIds {
    public static final int circleIndex = 0;
    public static final int outlineIndex = 1;
    public static final int radiusIndex = 2;
    public static final int topLeftRadiusIndex = 3;
    public static final int topRightRadiusIndex = 4;
    public static final int bottomLeftRadiusIndex = 5;
    public static final int bottomRightRadiusIndex = 6;
    public static final int strokeColorIndex = 7;
    public static final int strokeWidthIndex = 8;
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
}
