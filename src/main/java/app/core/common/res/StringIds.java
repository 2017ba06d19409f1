package app.core.common.res;

import com.cdandroid.llprojects.R;

/** The main screen's tab titles and its back-press hint. */
public final class StringIds {
    public static final int firstTabTitle = R.string.main_tab_coin;
    public static final int secondTabTitle = R.string.main_tab_make_money;
    public static final int thirdTabTitle = R.string.main_tab_quiz;
    public static final int fourthTabTitle = R.string.main_tab_mine;
    public static final int backPressHint = R.string.main_back_press_hint;
}
