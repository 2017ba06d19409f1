package app.core.ui.res;

import com.cdandroid.llprojects.R;

/** The views of the later sign-in dialog (layout dialog_sign_reward) and the popup's countdown. */
public final class ResourceIds {
    public static final int clRoot = R.id.cl_root;
    public static final int ivClose = R.id.iv_close;
    public static final int ivFinish = R.id.iv_finish;
    public static final int ivMoreTasks = R.id.iv_more_tasks;
    public static final int pbProgress = R.id.pb_progress;
    public static final int tvProgress = R.id.tv_progress;
    public static final int tvCountdown = R.id.tv_countdown;
    public static final int countdownLabel = R.id.tv_countdown;
    /** The home tab's seven-day sign entry: gift, count and its box. */
    public static final int iconView = R.id.iv_sign_gift;
    public static final int labelView = R.id.tv_sign_count;
    public static final int containerLayout = R.id.cl_sign_entry;
}
