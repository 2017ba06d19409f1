package app.sdk.feature.launcher;

import com.cdandroid.llprojects.R;

public final class MenuIds {

    public static final int activity_center_dialog = R.layout.activity_center_dialog;

    public static final int activity_countdown_dialog = R.layout.activity_countdown_dialog;

    public static final int activity_top_dialog = R.layout.activity_top_dialog;
}
