package app.ui.info.screens;

import com.cdandroid.llprojects.R;

public final class DrawableIds {
    public static final int tabIconMiddle = R.drawable.ic_tab_middle;
    public static final int defaultButtonBackground = R.drawable.bg_task_button;
    public static final int defaultContainerBackground = R.drawable.bg_task_container;
    public static final int tabIconLast = R.drawable.ic_tab_last;
    public static final int tabIconLastSelected = R.drawable.ic_tab_last_selected;
    public static final int tabIconSettings = R.drawable.ic_tab_settings;
    public static final int tabIconSettingsSelected = R.drawable.ic_tab_settings_selected;
    public static final int tabIconMainSelected = R.drawable.ic_tab_main_selected;
    public static final int defaultIcon = R.drawable.ic_task_default;
    public static final int tabIconMain = R.drawable.ic_tab_main;
    public static final int tabIconMiddleSelected = R.drawable.ic_tab_middle_selected;
}
