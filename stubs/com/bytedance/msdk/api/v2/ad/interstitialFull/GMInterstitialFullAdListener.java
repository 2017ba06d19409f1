// Stand-in for the GroMore ad SDK (not served by any registry): events of a shown full-screen interstitial.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {
    void onAdLeftApplication();
    void onAdOpened();
    void onInterstitialFullClick();
    void onInterstitialFullClosed();
    void onInterstitialFullShow();
    void onInterstitialFullShowFail(AdError error);
    void onRewardVerify(RewardItem item);
    void onSkippedVideo();
    void onVideoComplete();
    void onVideoError();
}
