package app.ui.info.screens;

import com.cdandroid.llprojects.R;

public final class ActivityLayoutIds {
    public static final int contentLayoutId = R.layout.activity_tabbed;
    public static final int taskItemLayout = R.layout.view_task_item;
    public static final int itemPermission = R.layout.item_permission;
    public static final int layoutIdC = 2131499144;
    public static final int layoutIdD = 2131499145;
    public static final int layoutIdE = 2131499158;
    public static final int layoutIdF = 2131499174;
}
