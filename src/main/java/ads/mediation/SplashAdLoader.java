/*
 * Loads a mediation splash ad. loadSplash creates a new SDK splash ad for a slot id, attaches the
 * listener and load callback given at construction, and loads it with a screen-sized slot.
 * configCallback logs a config event and then loads the adSlotId field, so that field must be set
 * before registration.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import analytics.events.EventLogger;

public class SplashAdLoader
{
  static
  {
    // Log tag, built but not used
    String tag = "WcAds." + SplashAdLoader.class.getSimpleName();
  }
  public String adSlotId;
  public Activity activity;
  /**
   * Passed to setForceLoadBottom on every load.
   */
  public boolean mForceLoadBottom = false;
  public GMSettingConfigCallback configCallback = new GMSettingConfigCallback()
  {
    @Override
    public void configLoad()
    {
      EventLogger.logSimpleEvent("splash_config", "config_success");
      loadSplash(adSlotId);
    }
  };
  public GMSplashAdLoadCallback loadCallback;
  public GMSplashAdListener splashListener;
  public GMSplashAd splashAd;
  
  public SplashAdLoader(Activity activity, boolean forceLoadBottom, GMSplashAdLoadCallback  splashAdLoadCallback,
      GMSplashAdListener splashAdListener)
  {
    this.activity = activity;
    mForceLoadBottom = forceLoadBottom;
    loadCallback = splashAdLoadCallback;
    splashListener = splashAdListener;
  }
  
  public final void loadSplash(String slotId) {
    // Each call replaces splashAd; the earlier ad object is not destroyed here.
    splashAd = new GMSplashAd(activity, slotId);
    splashAd.setAdSplashListener(splashListener);
    // The image size is read from the activity's screen on each load. The builder also sets a
    // 15000 timeout, bid notification and the shake button.
    GMAdSlotSplash localObject = new GMAdSlotSplash.Builder().setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity)).setTimeOut(15000).setSplashButtonType(1).setDownloadType(1).setForceLoadBottom(mForceLoadBottom).setBidNotify(true).setSplashShakeButton(true).build();
    splashAd.loadAd(localObject, null, loadCallback);
  }
}
