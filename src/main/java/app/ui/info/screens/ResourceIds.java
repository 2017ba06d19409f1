package app.ui.info.screens;

import com.cdandroid.llprojects.R;

/** Strings of the web page dialogs, the permission list rows and the settings tabs. */
public final class ResourceIds {
    public static final int dialogTitleId = R.string.web_dialog_title;
    public static final int legalLinkId = R.string.permission_network_title;
    public static final int legalTitleId = R.string.permission_network_desc;
    public static final int legalBodyId = R.string.permission_phone_title;
    public static final int rowThreeTextId = R.string.permission_phone_desc;
    public static final int rowTwoLabelId = R.string.permission_location_title;
    public static final int switchTextId = R.string.permission_location_desc;
    public static final int rowOneLayoutId = R.string.settings_tab_home;
    public static final int rowThreeLayoutId = R.string.settings_tab_discover;
    public static final int rowOneLabelId = R.string.settings_tab_activity;
    public static final int layoutSettingsId = R.string.settings_tab_settings;
    public static final int rowThreeLabelId = R.string.settings_tab_mine;
}
