package app.core.ui.res;

/** Views of the wallet host screen. */
public final class HostIds {
    public static final int container = R.id.fl_fragment_host;
}
