package app.core.common.res;

import com.cdandroid.llprojects.R;

/** The main screen's tab title colours. */
public final class ColorIds {
    public static final int tabTextSelected = R.color.tab_text_selected;
    public static final int tabTextNormal = R.color.tab_text_normal;
}
