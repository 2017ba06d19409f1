// Stand-in for the GroMore ad SDK (not served by any registry): native ad loader. A load succeeds while the device has a network
// with one ready native ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd extends GMBaseAd {
    public GMUnifiedNativeAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        if (callback == null) return;
        AdError error = loadError();
        if (error != null) post(() -> callback.onAdLoadedFail(error));
        else post(() -> callback.onAdLoaded(Collections.singletonList(new GMNativeAd(context, adUnitId))));
    }
}
