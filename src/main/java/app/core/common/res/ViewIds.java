package app.core.common.res;

import com.cdandroid.llprojects.R;

/** The main screen's views. */
public final class ViewIds {
    public static final int tabBar = R.id.tab_bar;
    public static final int fragmentContainer = R.id.fragment_container;
}
