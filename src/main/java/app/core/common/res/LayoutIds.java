package app.core.common.res;

import com.cdandroid.llprojects.R;

/** The main screen's layout. */
public final class LayoutIds {
    public static final int mainActivity = R.layout.activity_main;
}
