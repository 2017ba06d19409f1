/*
 * Loads native ads through the mediation SDK for a given slot. The constructor stores the activity
 * and the result callback, and each loadAd creates a new GMUnifiedNativeAd, builds the slot
 * options and sends results to that stored callback. configCallback repeats the load from the
 * slotId, adCount and styleType fields when the SDK calls configLoad. loadAd does not write those
 * fields, so a caller must set them before the callback fires, or it loads with a null slot and
 * zero counts.
 */
package ads.mediation;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class NativeAdLoader {

    public Activity activity;

    public int styleType;

    public String slotId;

    public int adCount;

    public GMNativeAdLoadCallback loadCallback;

    public GMUnifiedNativeAd nativeAd;

    /**
     * Reads the fields at callback time, not the arguments of an earlier loadAd call.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(NativeAdLoader.this.slotId, NativeAdLoader.this.adCount, NativeAdLoader.this.styleType);
        }
    };

    static {
        String tag = "WcAds." + NativeAdLoader.class.getSimpleName();
    }

    public NativeAdLoader(Activity activity, GMNativeAdLoadCallback callback) {
        this.activity = activity;
        loadCallback = callback;
    }

    public final void loadAd(String slotId, int adCount, int styleType) {
        // Each call replaces nativeAd with a new instance bound to the given slot id.
        nativeAd = new GMUnifiedNativeAd(activity, slotId);
        // Sets the ad-logo box to 40×13 dp, converted to pixels and pinned to the top-right
        // corner.
        FrameLayout.LayoutParams adLogoLp = new FrameLayout.LayoutParams(
                (int) UIUtils.dip2px(activity.getApplicationContext(), 40),
                (int) UIUtils.dip2px(activity.getApplicationContext(), 13),
                Gravity.RIGHT | Gravity.TOP);
        GMAdSlotGDTOption.Builder gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(adLogoLp);
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOption.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(styleType)
                .setImageAdSize((int) UIUtils.getScreenWidthDp(activity.getApplicationContext()) - 80, 0)
                .setAdCount(adCount)
                .setBidNotify(true)
                .build();
        // Load results go to the callback passed to the constructor, not to anything held by the
        // slot.
        nativeAd.loadAd(adSlot, loadCallback);
    }

}
