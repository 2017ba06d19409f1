package app.ui.info.screens;

public final class ActivityLayoutIds {
    public static final int contentLayoutId = 2131499162;
    public static final int taskItemLayout = 2131499166;
    public static final int itemPermission = 2131499141;
    public static final int layoutIdC = 2131499144;
    public static final int layoutIdD = 2131499145;
    public static final int layoutIdE = 2131499158;
    public static final int layoutIdF = 2131499174;
}
