package app.ui.info.screens;

import com.cdandroid.llprojects.R;

public final class ViewIds {
    public static final int pagerId = R.id.tab_content;
    public static final int tabLayoutId = R.id.tab_bar;
    public static final int taskIcon = R.id.iv_task_icon;
    public static final int taskDesc = R.id.tv_task_desc;
    public static final int taskContainer = R.id.cl_task_container;
    public static final int viewIdD = 2131296330;
    public static final int tvPermissionDesc = R.id.tv_permission_desc;
    public static final int viewIdF = 2131297549;
    public static final int viewIdG = 2131297556;
    public static final int webView = R.id.web_view;
    public static final int viewIdI = 2131297529;
    public static final int taskTitle = R.id.tv_task_title;
    public static final int viewIdK = 2131297538;
    public static final int tvPermissionTitle = R.id.tv_permission_title;
    public static final int progressBar = R.id.pb_web_loading;
    public static final int ivPopupDialogClose = R.id.iv_popup_dialog_close;
    public static final int viewIdO = 2131296687;
    public static final int viewIdP = 2131296716;
    public static final int loadingText = R.id.tv_web_loading;
    public static final int viewIdR = 2131297731;
    public static final int taskButton = R.id.tv_task_button;
    public static final int viewIdT = 2131297528;
    public static final int viewIdU = 2131298016;
}
