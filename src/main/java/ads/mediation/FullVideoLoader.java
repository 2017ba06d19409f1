/*
 * Requests a full-screen video ad through the mediation SDK and passes the outcome to the load
 * callback given at construction. A load starts either from a direct loadAd call or, once the SDK
 * config arrives, from configCallback, which loads with the current slotId and orientation fields,
 * so both must be set before that callback is registered.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.HashMap;

import org.bun.mittmdid.help.MiitHelper;

public class FullVideoLoader {
    static { String tag = "WcAds." + FullVideoLoader.class.getSimpleName(); }
    public Activity activity;
    public GMFullVideoAd ad;
    public GMFullVideoAdLoadCallback loadCallback;
    public int orientation;
    public String slotId;

    /**
     * Reads slotId and orientation when the SDK fires it, not when it is created, so later changes
     * to those fields are what gets loaded.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override public void configLoad() { loadAd(slotId, orientation); }
    };

    public FullVideoLoader(Activity activity, GMFullVideoAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    /**
     * Each call replaces ad with a new instance for codeId. This method does not destroy
     * the previous instance.
     */
    public final void loadAd(String codeId, int orientation) {
        ad = new GMFullVideoAd(activity, codeId);
        HashMap<String, String> customData = new HashMap<>();
        customData.put("gdt", "gdt custom data");

        // Every request carries the default GDT and Baidu options, the OAID as user ID, one fixed
        // custom-data entry and bid notification.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(MiitHelper.getOAID())
                .setOrientation(orientation)
                .setCustomData(customData)
                .setBidNotify(true)
                .build();

        ad.loadAd(adSlot, loadCallback);
    }
}
