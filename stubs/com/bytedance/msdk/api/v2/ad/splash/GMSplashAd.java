// Stand-in for the GroMore ad SDK (not served by any registry): a splash ad. A load succeeds while the device has a network; a show
// puts a plain "Ad" view into the container and calls back shown, then dismissed, so the app moves on; destroy() takes the view out.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** networkRequestInfo: a fallback network request; none is needed here. */
    public void loadAd(GMAdSlotSplash slot, Object networkRequestInfo, GMSplashAdLoadCallback callback) {
        if (callback == null) return;
        AdError error = loadError();
        if (error != null) post(() -> callback.onSplashAdLoadFail(error));
        else post(() -> { ready = true; callback.onSplashAdLoadSuccess(); });
    }

    public void showAd(ViewGroup container) {
        ready = false;
        if (container != null && adView().getParent() == null) container.addView(adView());
        GMSplashAdListener l = listener;
        if (l != null) post(l::onAdShow, l::onAdDismiss);
    }
}
