// Stand-in for the GroMore ad SDK (not served by any registry): result of a full-screen interstitial load.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullAdLoad();
    void onInterstitialFullLoadFail(AdError error);
    void onInterstitialFullCached();
}
