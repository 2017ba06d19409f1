/*
 * Loads one mediation banner for an activity and holds at most one GMBannerAd at a time. load()
 * records the unit id and, once the SDK's config has arrived, destroys any earlier banner, builds
 * a new one with the constructor's listeners and the slot options, and starts its load; results
 * reach callers only through those callbacks. Before the config arrives it instead registers
 * configCallback, which calls load again with the stored id.
 */
package ads.mediation;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class BannerAdController {

    private static final String TAG = "WcAds." + BannerAdController.class.getSimpleName();

    // fields ---------------------------------------------------------------------------------------------------------------------------------------------------------------

    public Activity activity;

    public GMBannerAd ad;
    public GMBannerAdLoadCallback loadCallback;
    public GMBannerAdListener adListener;
    public GMNativeToBannerListener nativeListener;

    /**
     * Kept so the deferred retry uses the id of the latest load call; a second call before the
     * config arrives overwrites it.
     */
    public String adUnitId;

    // implementation

    public BannerAdController(Activity activity, GMBannerAdLoadCallback loadCallback, GMBannerAdListener adListener, GMNativeToBannerListener nativeListener) {
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.adListener = adListener;
        this.nativeListener = nativeListener;
    }

    // retries the pending load once the mediation config has arrived
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            load(adUnitId);
        }
    };

    public void load(String adUnitId) {
        this.adUnitId = adUnitId;

        if (GMMediationAdSdk.configLoadSuccess()) {
            // The replaced banner is torn down before the field loses its reference to it.
            if (ad != null) {
                ad.destroy();
            }

            ad = new GMBannerAd(activity, adUnitId);
            ad.setAdBannerListener(adListener);
            ad.setNativeToBannerListener(nativeListener);

            // Sizes the ad logo area at 40 by 13 dp, converted to pixels for the screen and
            // anchored at the top right; it reaches the SDK through the GDT slot option.
            int width = UIUtils.dip2px(activity.getApplicationContext(), 40);
            int height = UIUtils.dip2px(activity.getApplicationContext(), 13);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.RIGHT);
            GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(params);

            GMAdSlotBanner slotBanner = new GMAdSlotBanner.Builder()
                    .setBannerSize(6)
                    .setImageAdSize(320, 150)
                    .setAllowShowCloseBtn(true)
                    .setBidNotify(true)
                    .setGMAdSlotGDTOption(builder.build())
                    .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                    .setMuted(true)
                    .build();

            ad.loadAd(slotBanner, loadCallback);
        } else {
            // No banner is created on this path; the ad field keeps any earlier banner until the
            // retry replaces it.
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }
}
