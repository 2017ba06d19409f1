// Stand-in for the GroMore ad SDK (not served by any registry): turns a native ad into a banner view; by default there is none (null).
package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;

public abstract class GMNativeToBannerListener {
    public View getGMBannerViewFromNativeAd(GMNativeAdInfo ad) {
        return null;
    }
}
