// Stand-in for the GroMore ad SDK (not served by any registry): events of a shown full-screen video.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMFullVideoAdListener {
    void onFullVideoAdClick();
    void onFullVideoAdClosed();
    void onFullVideoAdShow();
    void onFullVideoAdShowFail(AdError error);
    void onRewardVerify(RewardItem item);
    void onSkippedVideo();
    void onVideoComplete();
    void onVideoError();
}
