package app.sdk.feature.launcher;

import com.cdandroid.llprojects.R;

public final class ColorRes {

    public static final int primary = R.color.dialog_highlight_text;

    public static final int highlightColor = primary;
}
