/*
 * Loads a mediation interstitial. loadInterstitial builds a new SDK ad for a slot id and loads it
 * with a fixed slot setup, reporting through the callback given at construction. configCallback
 * loads using the adSlotId field, so that field must be set before the callback is registered.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class InterstitialAdLoader
{
  static
  {
    // Log tag, built but not used
    String tag = "WcAds." + InterstitialAdLoader.class.getSimpleName();
  }
  public Activity activity;
  public String adSlotId;
  /**
   * adSlotId is read when the config arrives, not when this callback is created.
   */
  public GMSettingConfigCallback configCallback = new GMSettingConfigCallback()
  {
    @Override
    public void configLoad()
    {
      loadInterstitial(adSlotId);
    }
  };
  public GMInterstitialAdLoadCallback loadCallback;
  public GMInterstitialAd interstitialAd;
  
  public InterstitialAdLoader(Activity activity, GMInterstitialAdLoadCallback loadCallback)
  {
    this.activity = activity;
    this.loadCallback = loadCallback;
  }
  
  /**
   * Each call replaces interstitialAd with a new ad object; the previous one is not destroyed
   * here.
   */
  public final void loadInterstitial(String s)
  {
    interstitialAd = new GMInterstitialAd(activity, s);
    // The slot uses default Baidu and GDT options, 600 by 600 images, volume 0.5 and bid
    // notification.
    GMAdSlotInterstitial localGMAdSlotInterstitial = new GMAdSlotInterstitial.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600).setVolume(0.5F).setBidNotify(true).build();
    interstitialAd.loadAd(localGMAdSlotInterstitial, loadCallback);
  }
}
