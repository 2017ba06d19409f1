package app.core.common.res;

import com.cdandroid.llprojects.R;

/** The main screen's tab icons. */
public final class DrawableIds {
    public static final int firstTabIconSelected = R.drawable.ic_main_tab_coin_selected;
    public static final int firstTabIconNormal = R.drawable.ic_main_tab_coin;
    public static final int secondTabIconSelected = R.drawable.ic_main_tab_money_selected;
    public static final int secondTabIconNormal = R.drawable.ic_main_tab_money;
    public static final int thirdTabIcon = R.drawable.ic_main_tab_quiz;
    public static final int fourthTabIconSelected = R.drawable.ic_main_tab_mine_selected;
    public static final int fourthTabIconNormal = R.drawable.ic_main_tab_mine;
}
