// Stand-in for the GroMore ad SDK (not served by any registry): result of a splash ad load.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onAdLoadTimeout();
    void onSplashAdLoadFail(AdError error);
    void onSplashAdLoadSuccess();
}
