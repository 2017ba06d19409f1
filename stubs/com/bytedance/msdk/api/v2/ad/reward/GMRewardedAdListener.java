// Stand-in for the GroMore ad SDK (not served by any registry): events of a shown rewarded video.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {
    void onRewardClick();
    void onRewardedAdShow();
    void onRewardedAdShowFail(AdError error);
    void onRewardVerify(RewardItem item);
    void onSkippedVideo();
    void onVideoComplete();
    void onRewardedAdClosed();
    void onVideoError();
}
