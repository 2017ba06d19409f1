package app.res.ids2;

import com.cdandroid.llprojects.R;

/** Drawables (and two item gaps) of the charging-map screens. */
public final class DrawableIds {
    public static final int ic_charge_marker = R.drawable.ic_charge_marker;
    public static final int chargeMarker = R.drawable.ic_charge_marker;
    public static final int ic_baidu_arrow = R.drawable.ic_baidu_arrow;
    public static final int bg_info_window = R.drawable.bg_info_window;
    public static final int infoWindowBackground = R.drawable.bg_info_window;
    public static final int bg_tab_distance = R.drawable.bg_tab_distance;
    public static final int bg_tab_price = R.drawable.bg_tab_price;
    public static final int bg_tab_most = R.drawable.bg_tab_most;
    public static final int topOffset = R.dimen.charge_item_gap;
    public static final int item_margin_top = R.dimen.charge_item_gap;
}
