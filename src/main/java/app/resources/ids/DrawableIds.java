package app.resources.ids;

/**
 * Resource IDs for drawables.
 */
public final class DrawableIds {

    public static final int iconLarge = 2131231309;

    public static final int iconSmall = 2131231312;

    public static final int iconMedium = 2131231313;

    public static final int iconAlt = 2131231314;
}
