package app.ui.info.screens;

import com.cdandroid.llprojects.R;

/** Strings of the web page dialogs, the permission list rows and the settings tabs. */
public final class ResourceIds {
    public static final int webDialogTitle = R.string.web_dialog_title;
    public static final int permissionNetworkTitle = R.string.permission_network_title;
    public static final int permissionNetworkDesc = R.string.permission_network_desc;
    public static final int permissionPhoneTitle = R.string.permission_phone_title;
    public static final int permissionPhoneDesc = R.string.permission_phone_desc;
    public static final int permissionLocationTitle = R.string.permission_location_title;
    public static final int permissionLocationDesc = R.string.permission_location_desc;
    public static final int settingsTabHome = R.string.settings_tab_home;
    public static final int settingsTabDiscover = R.string.settings_tab_discover;
    public static final int settingsTabActivity = R.string.settings_tab_activity;
    public static final int settingsTabSettings = R.string.settings_tab_settings;
    public static final int settingsTabMine = R.string.settings_tab_mine;
}
