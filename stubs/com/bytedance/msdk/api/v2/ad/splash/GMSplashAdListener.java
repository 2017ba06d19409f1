// Stand-in for the GroMore ad SDK (not served by any registry): events of a shown splash ad.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdClicked();
    void onAdDismiss();
    void onAdShow();
    void onAdShowFail(AdError error);
    void onAdSkip();
}
