package app.res.ids2;

import com.cdandroid.llprojects.R;

/** Views of the charging-map screens. */
public final class ViewIds {
    // ChargeMapFragment (fragment_charge_map)
    public static final int city_text = R.id.city_text;
    public static final int search_layout = R.id.search_layout;
    public static final int search_edit = R.id.search_edit;
    public static final int search_text = R.id.search_text;
    public static final int banner_image = R.id.banner_image;
    public static final int knowledge_image = R.id.knowledge_image;
    public static final int car_types_image = R.id.car_types_image;
    public static final int save_layout = R.id.save_layout;
    public static final int knowledge_layout = R.id.knowledge_layout;
    public static final int car_types_layout = R.id.car_types_layout;
    public static final int hot_car_layout = R.id.hot_car_layout;
    public static final int header_layout = R.id.header_layout;
    public static final int progress_loading = R.id.progress_loading;
    public static final int radio_most = R.id.radio_most;
    public static final int radio_distance = R.id.radio_distance;
    public static final int radio_price = R.id.radio_price;
    public static final int radio_group_sort = R.id.radio_group_sort;
    public static final int charge_list = R.id.charge_list;
    public static final int more_layout = R.id.more_layout;
    public static final int more_image = R.id.more_image;
    public static final int empty_text = R.id.empty_text;
    public static final int tab_layout = R.id.tab_layout;
    public static final int title_text = R.id.title_text;
    public static final int more_text = R.id.more_text;
    public static final int distance_indicator = R.id.distance_indicator;
    public static final int price_indicator = R.id.price_indicator;
    public static final int most_indicator = R.id.most_indicator;
    // ChargeMapFragment2 (fragment_charge_map2) and the station rows
    public static final int mapView = R.id.mapView;
    public static final int searchButton = R.id.searchButton;
    public static final int contentLayout = R.id.contentLayout;
    public static final int searchInput = R.id.searchInput;
    public static final int locationText = R.id.locationText;
    public static final int iconView = R.id.iconView;
    public static final int searchLayout = R.id.searchLayout;
    public static final int headerView = R.id.headerView;
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int addressText = R.id.addressText;
    public static final int chargeFeeText = R.id.chargeFeeText;
    public static final int countText = R.id.countText;
    public static final int distanceText = R.id.distanceText;
    public static final int parkText = R.id.parkText;
    public static final int priceText = R.id.priceText;
    public static final int serviceFeeText = R.id.serviceFeeText;
    public static final int stateText = R.id.stateText;
    public static final int timeText = R.id.timeText;
    public static final int titleText = R.id.titleText;
    public static final int itemContainer = R.id.itemContainer;
    public static final int companyText = R.id.companyText;
    public static final int quantityText = R.id.quantityText;
    public static final int detailButton = R.id.detailButton;
    // ChargingMapFragment (fragment_charging_map)
    public static final int list_radio = R.id.list_radio;
    public static final int map_radio = R.id.map_radio;
    // SearchActivity
    public static final int ll_history = R.id.ll_history;
    public static final int ll_empty = R.id.ll_empty;
    public static final int iv_clean = R.id.iv_clean;
    public static final int et_search = R.id.et_search;
    public static final int rg_menu = R.id.rg_menu;
    public static final int rb_distance = R.id.rb_distance;
    public static final int rb_price = R.id.rb_price;
    public static final int rb_default = R.id.rb_default;
    public static final int rv_search = R.id.rv_search;
    public static final int iv_back = R.id.iv_back;
    public static final int tv_show_empty = R.id.tv_show_empty;
    public static final int tv_confirm = R.id.tv_confirm;
    public static final int tv_search = R.id.tv_search;
    // the city picker, car lists and their rows
    public static final int tv_title = R.id.tv_title;
    public static final int rv_city = R.id.rv_city;
    public static final int textId = R.id.city_name;
    public static final int rv_hot_car_rank = R.id.rv_hot_car_rank;
    public static final int ICON = R.id.rank_icon;
    public static final int TITLE = R.id.rank_title;
    public static final int SUBTITLE = R.id.rank_subtitle;
    public static final int INDEX_LABEL = R.id.rank_index;
    public static final int rv_car_types = R.id.rv_car_types;
    public static final int infoTitleId = R.id.info_title;
    public static final int infoSubtitleId = R.id.info_subtitle;
    public static final int infoDetailId = R.id.info_detail;
    public static final int textView = R.id.knowledge_text;
}
