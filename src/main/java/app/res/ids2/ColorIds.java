package app.res.ids2;

import com.cdandroid.llprojects.R;

/** Colours of the charging-map screens. */
public final class ColorIds {
    public static final int info_window_text = R.color.info_window_text;
    public static final int infoWindowText = R.color.info_window_text;
}
