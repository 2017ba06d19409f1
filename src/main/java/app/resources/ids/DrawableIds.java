package app.resources.ids;

import com.cdandroid.llprojects.R;

/**
 * Resource IDs for drawables.
 */
public final class DrawableIds {

    public static final int iconLarge = R.drawable.ic_make_money_now_double;

    public static final int iconSmall = R.drawable.ic_make_money_past;

    public static final int iconMedium = R.drawable.ic_make_money_upcoming;

    public static final int iconAlt = R.drawable.ic_make_money_now;
}
