package app.sdk.feature.launcher;

import com.cdandroid.llprojects.R;

public final class DrawableRes2 {

    public static final int rootNight = R.drawable.popup_root_night;

    public static final int frameDay = R.drawable.popup_frame_day;

    public static final int frameNight = R.drawable.popup_frame_night;

    public static final int titleNight = R.drawable.popup_title_night;

    public static final int rootDay = R.drawable.popup_root_day;

    public static final int iconDay = R.drawable.popup_icon_day;

    public static final int iconNight = R.drawable.popup_icon_night;

    public static final int titleDay = R.drawable.popup_title_day;
}
