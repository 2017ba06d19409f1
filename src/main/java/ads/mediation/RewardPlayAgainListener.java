/*
 * Receives the replay-phase events of a rewarded ad; RewardVideoAd attaches it before showing.
 * Only onRewardedAdShowFail and onRewardVerify do anything, each checking that its argument is
 * non-null, and the other callbacks take no action.
 */
package ads.mediation;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

import app.util.ArgChecker;

public final class RewardPlayAgainListener implements GMRewardedAdListener {
    @Override public void onRewardClick() {
    }

    @Override public void onRewardedAdShow() {
    }

    @Override public void onRewardedAdShowFail(AdError p0) {
        ArgChecker.checkNotNull(p0, "p0");
    }

    @Override public void onRewardVerify(RewardItem p0) {
        ArgChecker.checkNotNull(p0, "p0");
    }

    @Override public void onSkippedVideo() {
    }

    @Override public void onVideoComplete() {
    }

    @Override public void onRewardedAdClosed() {
    }

    @Override public void onVideoError() {
    }
}
