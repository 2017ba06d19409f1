package app.core.ui.res;

import com.cdandroid.llprojects.R;

/** Layout of the wallet host screen. */
public final class HostLayouts {
    public static final int activity_fragment_host = R.layout.activity_fragment_host;
}
