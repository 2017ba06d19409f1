/*
 * Requests an interstitial full-screen ad through the mediation SDK and passes the outcome to the
 * callback given at construction. configCallback loads with whatever slotId holds when the SDK
 * config arrives, so slotId must be set before that callback is registered; otherwise loadAd can
 * be called directly.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.HashMap;

import org.bun.mittmdid.help.MiitHelper;

public class InterstitialAdHolder {
    public Activity activity;
    public GMInterstitialFullAdLoadCallback loadCallback;
    public GMInterstitialFullAd interstitialAd;

    public String slotId;

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(slotId);
        }
    };

    public InterstitialAdHolder(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public final void loadAd(String codeId) {
        // Each call replaces interstitialAd with a new instance for codeId and does not destroy
        // the previous one.
        interstitialAd = new GMInterstitialFullAd(activity, codeId);
        HashMap<String, String> customData = new HashMap<>();
        customData.put("gdt", "gdt custom data");

        // Unlike the full-video request, orientation is fixed here rather than passed in, and the
        // slot also sets a 600 by 600 image size and half volume.
        GMAdSlotInterstitialFull fullSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID(MiitHelper.getOAID())
                .setCustomData(customData)
                .setOrientation(2)
                .setBidNotify(true)
                .build();

        interstitialAd.loadAd(fullSlot, loadCallback);
    }
}
