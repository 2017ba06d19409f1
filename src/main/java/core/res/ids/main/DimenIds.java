package core.res.ids.main;

import com.cdandroid.llprojects.R;

/** The gap above each station row of the charging list. */
public final class DimenIds {
    public static final int item_spacing = R.dimen.charge_item_gap;
}
