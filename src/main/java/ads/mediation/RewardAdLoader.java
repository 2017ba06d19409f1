package ads.mediation;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import org.bun.mittmdid.help.MiitHelper;

/**
 * Loads a rewarded video for one slot, as FullVideoLoader does for full-screen videos; configCallback
 * repeats the load with slotId and orientation once the mediation config arrives.
 */
public class RewardAdLoader {
    public Activity activity;
    public GMRewardAd rewardAd;
    public GMRewardedAdLoadCallback loadCallback;
    public int orientation;
    public String slotId;

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override public void configLoad() { loadAd(slotId, orientation); }
    };

    public RewardAdLoader(Activity activity, GMRewardedAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    /** Each call replaces rewardAd with a new instance for codeId. */
    public final void loadAd(String codeId, int orientation) {
        rewardAd = new GMRewardAd(activity, codeId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(MiitHelper.getOAID())
                .setOrientation(orientation)
                .setBidNotify(true)
                .build();
        rewardAd.loadAd(adSlot, loadCallback);
    }
}
