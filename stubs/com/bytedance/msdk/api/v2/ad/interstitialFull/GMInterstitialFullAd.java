// Stand-in for the GroMore ad SDK (not served by any registry): a full-screen interstitial. A load succeeds while the device has a
// network (loaded, then cached); a show calls back shown, then closed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        if (callback == null) return;
        AdError error = loadError();
        if (error != null) post(() -> callback.onInterstitialFullLoadFail(error));
        else post(() -> { ready = true; callback.onInterstitialFullAdLoad(); }, callback::onInterstitialFullCached);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        GMInterstitialFullAdListener l = listener;
        if (l != null) post(l::onInterstitialFullShow, l::onInterstitialFullClosed);
    }
}
