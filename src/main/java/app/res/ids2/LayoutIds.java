package app.res.ids2;

import com.cdandroid.llprojects.R;

/** Layouts of the charging-map screens. */
public final class LayoutIds {
    public static final int fragment_charge_map = R.layout.fragment_charge_map;
    public static final int fragmentChargeMap = R.layout.fragment_charge_map2;
    public static final int activity_search = R.layout.activity_search;
    public static final int activity_select_city = R.layout.activity_select_city;
    public static final int activity_hot_car_rank = R.layout.activity_hot_car_rank;
    public static final int activity_new_energy_car_types = R.layout.activity_new_energy_car_types;
    public static final int dialog_loading = R.layout.dialog_loading;
    public static final int chargeItem = R.layout.item_charge_info;
    public static final int itemLayout = R.layout.item_charge_station;
    public static final int cityLayout = R.layout.item_city;
    public static final int ITEM_ICON = R.layout.item_hot_car_rank;
    public static final int infoItemLayout = R.layout.item_car_type;
    public static final int item = R.layout.item_knowledge;
}
