// Stand-in for the GroMore ad SDK (not served by any registry): a rewarded video. A load succeeds while the device has a network
// (loaded, then cached); a show calls back shown, video complete, reward verified (amount and name from the slot), closed, in that
// order.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        if (callback == null) return;
        AdError error = loadError();
        if (error != null) post(() -> callback.onRewardVideoLoadFail(error));
        else post(() -> { ready = true; callback.onRewardVideoAdLoad(); }, callback::onRewardVideoCached);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
        // No play-again offer here.
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        GMRewardedAdListener l = listener;
        if (l == null) return;
        RewardItem item = slot == null ? new RewardItem(true, 0, "")
                : new RewardItem(true, slot.getRewardAmount(), slot.getRewardName());
        post(l::onRewardedAdShow, l::onVideoComplete, () -> l.onRewardVerify(item), l::onRewardedAdClosed);
    }
}
