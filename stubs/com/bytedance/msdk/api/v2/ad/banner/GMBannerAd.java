// Stand-in for the GroMore ad SDK (not served by any registry): a banner. A load succeeds while the device has a network
// (onAdLoaded); the app asks for no banner view, so nothing is rendered or shown and the listeners are not called.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        if (callback == null) return;
        AdError error = loadError();
        if (error != null) post(() -> callback.onAdFailedToLoad(error));
        else post(() -> { ready = true; callback.onAdLoaded(); });
    }
}
