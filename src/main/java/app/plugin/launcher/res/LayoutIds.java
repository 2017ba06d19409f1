package app.plugin.launcher.res;

import com.cdandroid.llprojects.R;

/** Layouts of the ad views. A native ad's view binder names the layout its views sit in. */
public final class LayoutIds {
    public static final int adLayout = R.layout.ad_express;
    public static final int adViewLayout = R.layout.ad_page_view;
    public static final int nativeAdDialog = R.layout.ad_native_image;
    public static final int imageAdLayout = R.layout.ad_native_image;
    public static final int nativeVideoLayout = R.layout.ad_native_video;
    public static final int videoAdLayout = R.layout.ad_native_video;
}
