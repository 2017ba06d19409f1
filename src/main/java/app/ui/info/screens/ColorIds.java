package app.ui.info.screens;

import com.cdandroid.llprojects.R;

public final class ColorIds {
    public static final int tabBarBackground = R.color.tab_bar_background;
    public static final int tabTextNormal = R.color.tab_text_normal;
    public static final int tabTextSelected = R.color.tab_text_selected;
    public static final int tabBarHomeBackground = R.color.tab_bar_home_background;
}
