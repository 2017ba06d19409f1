package app.sdk.feature.launcher;

import com.cdandroid.llprojects.R;

public final class ViewIds {

    public static final int closeButton = R.id.iv_popup_close;

    public static final int titleView = R.id.tv_popup_title;

    public static final int contentView = R.id.tv_popup_message;

    public static final int closeId = R.id.iv_popup_dialog_close;

    public static final int rootLayout = R.id.popup_root;

    public static final int actionId = R.id.tv_popup_action;

    public static final int iconView = R.id.iv_popup_icon;

    public static final int actionButton = R.id.iv_popup_action;

    public static final int countdownId = R.id.cv_popup_countdown;

    public static final int frameId = R.id.iv_popup_frame;

    // The names the popup activities read them by.
    public static final int messageId = contentView;
    public static final int rootId = rootLayout;
    public static final int iconId = iconView;
    public static final int titleId = titleView;
    public static final int closeButtonId = closeButton;
    public static final int actionButtonId = actionButton;
}
