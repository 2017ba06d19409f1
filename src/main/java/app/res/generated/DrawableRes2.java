package app.res.generated;

/**
 * All four drawables sit in consecutive entries 0x1C to 0x1F, so 2130837532 through 2130837535.
 */
public final class DrawableRes2 {

    /**
     * 0x7F02001C is 2130837532; type byte 0x02 marks this group.
     */
    public static final int DRAWABLE_7F02001C = 2130837532;

    public static final int DRAWABLE_7F02001D = 2130837533;

    public static final int DRAWABLE_7F02001E = 2130837534;

    public static final int DRAWABLE_7F02001F = 2130837535;
}
