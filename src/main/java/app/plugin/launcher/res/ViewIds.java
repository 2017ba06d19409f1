package app.plugin.launcher.res;

import com.cdandroid.llprojects.R;

/** Views of the ad layouts; the two native layouts share their ids. */
public final class ViewIds {
    public static final int adContainer = R.id.ad_container;
    public static final int nativeAdView = R.id.ad_native_view;
    public static final int adView = R.id.ad_native_view;
    public static final int container = R.id.ad_content;
    public static final int logo = R.id.ad_logo;
    public static final int title = R.id.ad_title;
    public static final int titleView = R.id.ad_title;
    public static final int description = R.id.ad_description;
    public static final int descView = R.id.ad_description;
    public static final int closeButton = R.id.ad_close;
    public static final int mediaView = R.id.ad_media_view;
    public static final int logoLayout = R.id.ad_logo_layout;
    public static final int mainImage = R.id.ad_main_image;
}
