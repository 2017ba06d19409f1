package app.core.ui.res;

import com.cdandroid.llprojects.R;

/** Views of the wallet host screen. */
public final class HostIds {
    public static final int container = R.id.fl_fragment_host;
}
