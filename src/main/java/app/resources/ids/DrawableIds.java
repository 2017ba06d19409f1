package app.resources.ids;

import com.cdandroid.llprojects.R;

/**
 * Resource IDs for drawables.
 */
public final class DrawableIds {

    public static final int icMakeMoneyNowDouble = R.drawable.ic_make_money_now_double;

    public static final int icMakeMoneyPast = R.drawable.ic_make_money_past;

    public static final int icMakeMoneyUpcoming = R.drawable.ic_make_money_upcoming;

    public static final int icMakeMoneyNow = R.drawable.ic_make_money_now;
}
