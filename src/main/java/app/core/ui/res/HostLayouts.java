package app.core.ui.res;

/** Layout of the wallet host screen. */
public final class HostLayouts {
    public static final int activity_fragment_host = R.layout.activity_fragment_host;
}
