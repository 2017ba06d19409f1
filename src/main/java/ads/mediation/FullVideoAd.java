/*
 * Drives one full-screen video ad through load, show and teardown, reporting each step to the
 * inherited reporter. loadAd creates a single FullVideoLoader on first use, copies the style and
 * slot id onto it, and either loads at once or waits for the mediation config. When the video is
 * cached, the load callback calls showAd(false); a later loadAd on an already ready ad calls
 * showAd(true). showAd attaches a listener that forwards click, show, close, skip, reward,
 * completion and error events, then shows the ad if it is ready. destroy releases the SDK ad and
 * detaches the loader's callbacks.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FullVideoAd
  extends AdInstance
{
  /**
   * Created on the first loadAd and reused by later loads; while it is null, showAd does nothing
   * and isReady returns false.
   */
  public FullVideoLoader loader;
  
  /**
   * showNow is captured by every listener callback and passed to the reporter. Events from a show
   * started by loadAd on an already ready ad carry true, and events from a show started by the
   * cache callback carry false. If autoShow is off, or there is no activity, no loader or no SDK
   * ad, the method returns silently.
   */
  public void showAd(final boolean showNow)
  {
    if (!autoShow) {
      return;
    }
    Activity localActivity = activity;
    if (localActivity == null) {
      return;
    }
    FullVideoLoader loaderTmp = loader;
    if (loaderTmp == null) {
      return;
    }
    final GMFullVideoAd fullAd = loaderTmp.ad;
    if (fullAd == null) {
      return;
    }
    
    // The listener is replaced on every call and is set before showFullAd, so it is in place when
    // the ad starts showing.
    fullAd.setFullVideoAdListener(new GMFullVideoAdListener()
    {
      @Override
      public void onFullVideoAdClick() {
        // The reporter field is read when each callback fires, so a reporter cleared after the
        // show is respected.
        AdEventReporter reporter = FullVideoAd.this.reporter;
        if (reporter != null) {
          boolean isShowNow = showNow;

          // adnName
          GMAdEcpmInfo info = fullAd.getShowEcpm();
          // Each ecpm field comes from its own getShowEcpm call and null check, so a missing info
          // gives null for that field instead of a failure.
          String adapterName = (info != null) ? info.getAdnName() : null;
          // The network name becomes its short platform code for a full video (scene 8).
          adapterName = truncate(adapterName, 8);
          Integer ritId = toInteger(8);
          // ecpm
          GMAdEcpmInfo infoEcpm = fullAd.getShowEcpm();
          String ecpm = (infoEcpm != null) ? infoEcpm.getPreEcpm() : null;
          // adnRitId
          GMAdEcpmInfo infoAdnRitId = fullAd.getShowEcpm();
          String adnRitId = (infoAdnRitId != null) ? infoAdnRitId.getAdNetworkRitId() : null;
          // reqBiddingType
          GMAdEcpmInfo infoReq = fullAd.getShowEcpm();
          Integer reqBiddingType = (infoReq != null) ? infoReq.getReqBiddingType() : null;

          // A click is reported through the static defaulted variant of the extended report, with
          // an empty string right after showNow.
          AdEventReporter.reportEventExtended$default(reporter, isShowNow, "", adapterName, ritId,  null, null,
                  null, ecpm, adnRitId, reqBiddingType, 112);
        }
      }

      @Override
      public void onFullVideoAdClosed() {
        AdEventReporter reporter = FullVideoAd.this.reporter;
        if (reporter != null) {
          boolean isShowNow = showNow;

          // adnName
          GMAdEcpmInfo info = fullAd.getShowEcpm();
          String adapterName = (info != null) ? info.getAdnName() : null;
          adapterName = truncate(adapterName, 8);
          Integer ritId = toInteger(8);
          // ecpm
          GMAdEcpmInfo infoEcpm = fullAd.getShowEcpm();
          String ecpm = (infoEcpm != null) ? infoEcpm.getPreEcpm() : null;
          // adnRitId
          GMAdEcpmInfo infoAdnRitId = fullAd.getShowEcpm();
          String adnRitId = (infoAdnRitId != null) ? infoAdnRitId.getAdNetworkRitId() : null;
          // reqBiddingType
          GMAdEcpmInfo infoReq = fullAd.getShowEcpm();
          Integer reqBiddingType = (infoReq != null) ? infoReq.getReqBiddingType() : null;


          reporter.reportShowEvent(isShowNow, adapterName, ritId, ecpm, adnRitId, reqBiddingType);
        }
      }

      @Override
      public void onFullVideoAdShow() {
        AdEventReporter reporter = FullVideoAd.this.reporter;
        if (reporter != null) {

          boolean isShowNow = showNow;

          // adnName
          GMAdEcpmInfo info = fullAd.getShowEcpm();
          String adapterName = (info != null) ? info.getAdnName() : null;
          adapterName = truncate(adapterName, 8);
          Integer ritId = toInteger(8);
          // ecpm
          GMAdEcpmInfo infoEcpm = fullAd.getShowEcpm();
          String ecpm = (infoEcpm != null) ? infoEcpm.getPreEcpm() : null;
          // adnRitId
          GMAdEcpmInfo infoAdnRitId = fullAd.getShowEcpm();
          String adnRitId = (infoAdnRitId != null) ? infoAdnRitId.getAdNetworkRitId() : null;
          // reqBiddingType
          GMAdEcpmInfo infoReq = fullAd.getShowEcpm();
          Integer reqBiddingType = (infoReq != null) ? infoReq.getReqBiddingType() : null;

          // The three nulls fill the extended report's slots between ritId and ecpm.
          reporter.reportShowEventExtended(isShowNow, adapterName, ritId, null, null, null,
                  ecpm, adnRitId, reqBiddingType);
        }
      }

      @Override
      public void onFullVideoAdShowFail(AdError arg) {
        // A null error from the SDK throws here, before it reaches the reporter.
        Intrinsics.checkNotNullParameter(arg, "p0");
        AdEventReporter reporter = FullVideoAd.this.reporter;
        if (reporter != null) {
          reporter.reportShowError(arg);
        }
      }

      @Override
      public void onRewardVerify(RewardItem arg) {
        Intrinsics.checkNotNullParameter(arg, "p0");
        // Reward verification reaches notifyRewarded whether or not a reporter is set.
        notifyRewarded(arg);
      }

      @Override
      public void onSkippedVideo() {
        AdEventReporter reporter = FullVideoAd.this.reporter;
        if (reporter != null) {

          boolean isShowNow = showNow;

          // adnName
          GMAdEcpmInfo info = fullAd.getShowEcpm();
          String adapterName = (info != null) ? info.getAdnName() : null;
          adapterName = truncate(adapterName, 8);
          Integer ritId = toInteger(8);
          // ecpm
          GMAdEcpmInfo infoEcpm = fullAd.getShowEcpm();
          String ecpm = (infoEcpm != null) ? infoEcpm.getPreEcpm() : null;
          // adnRitId
          GMAdEcpmInfo infoAdnRitId = fullAd.getShowEcpm();
          String adnRitId = (infoAdnRitId != null) ? infoAdnRitId.getAdNetworkRitId() : null;
          // reqBiddingType
          GMAdEcpmInfo infoReq = fullAd.getShowEcpm();
          Integer reqBiddingType = (infoReq != null) ? infoReq.getReqBiddingType() : null;


          reporter.reportCloseEvent(isShowNow, adapterName, ritId, ecpm, adnRitId, reqBiddingType);
        }
      }

      @Override
      public void onVideoComplete() {
        AdEventReporter reporter = FullVideoAd.this.reporter;
        if (reporter != null) {
          // Completion and video error only notify the reporter and pass none of the ecpm fields.
          reporter.notifyShow();
        }
      }

      @Override
      public void onVideoError() {
        AdEventReporter reporter = FullVideoAd.this.reporter;
        if (reporter != null) {
          reporter.notifyClose();
        }
      }
    });
    // When the ad is not ready nothing is shown and nothing is reported, but autoShow stays
    // set, so a later cache callback can still show it.
    if (fullAd.isReady())
    {
      // Shown on the activity captured at the start of this call.
      fullAd.showFullAd(localActivity);
      AdEventReporter reporter = this.reporter;
      if (reporter != null)
      {
        boolean isShowNow = showNow;
        // Each field re-reads the loader field and its ad instead of reusing fullAd, so a value is
        // null if the loader or its ad has been cleared meanwhile.
        loaderTmp = loader;
        String adapterName = null;
        if (loaderTmp != null)
        {
          GMFullVideoAd ad = loaderTmp.ad;
          if (ad != null)
          {
            GMAdEcpmInfo info = ad.getShowEcpm();
            adapterName = info != null ? info.getAdnName() : null;
          }
        }
        adapterName = truncate(adapterName, 8);
        Integer ritId = toInteger(8);

        loaderTmp = loader;
        String ecpm = null;
        if (loaderTmp != null)
        {
          GMFullVideoAd ad = loaderTmp.ad;
          if (ad != null)
          {
            GMAdEcpmInfo info = ad.getShowEcpm();
            ecpm = info != null ? info.getPreEcpm() : null;
          }
        }
        loaderTmp = loader;
        String adnRitId = null;
        if (loaderTmp != null)
        {
          GMFullVideoAd ad = loaderTmp.ad;
          if (ad != null)
          {
            GMAdEcpmInfo info = ad.getShowEcpm();
            adnRitId = info != null ? info.getAdNetworkRitId() : null;
          }
        }
        loaderTmp = loader;
        Integer biddingType = null;
        if (loaderTmp != null)
        {
          GMFullVideoAd ad = loaderTmp.ad;
          if (ad != null)
          {
            GMAdEcpmInfo info = ad.getShowEcpm();
            biddingType = info != null ? info.getReqBiddingType() : null;
          }
        }
        // This report is sent right after showFullAd returns, separately from the listener's
        // onFullVideoAdShow report.
        reporter.reportEvent(isShowNow, adapterName, ritId, ecpm, adnRitId, biddingType);
        return;
      }
    }
  }
  
  @Override
  public boolean isReady()
  {
    // True only when a loader exists, it holds an SDK ad, and the SDK reports that ad ready.
    FullVideoLoader loaderTmp = loader;
    if (loaderTmp == null) {
      return false;
    }
    GMFullVideoAd ad = loaderTmp.ad;
    if (ad == null) {
      return false;
    }
    return ad.isReady();
  }
  
  @Override
  public void loadAd()
  {
    // Without a placement id or an activity, nothing is loaded or reported.
    String slotId = this.placementId;
    if (slotId == null) {
      return;
    }
    Activity activity = this.activity;
    if (activity == null) {
      return;
    }
    boolean ready = false;
    FullVideoLoader loaderTmp = loader;
    if (loaderTmp != null)
    {
      GMFullVideoAd ad = loaderTmp.ad;
      if ((ad != null) && (ad.isReady()))
      {
        ready = true;
      }
    }
    // An ad that is already loaded is shown with showNow true instead of being reloaded. This
    // check comes before the loading check, so it also applies while loading is set.
    if (ready)
    {
      showAd(true);
      return;
    }
    // A call made while loading is set returns without starting another load or report.
    if (loading) {
      return;
    }
    loading = true;
    AdEventReporter reporter = this.reporter;
    if (reporter != null) {
      // start records the key and slot id before the request goes out.
      reporter.start(key, slotId);
    }
    FullVideoLoader loaderTmp2 = loader;
    if (loaderTmp2 == null)
    {
      FullVideoLoader loaderTmp1 = new FullVideoLoader(activity, new GMFullVideoAdLoadCallback()
      {
        @Override
        public void onFullVideoAdLoad() {
          AdEventReporter reporter = FullVideoAd.this.reporter;
          if (reporter != null) {
            reporter.reportSuccess();
          }
        }
        
        @Override
        public void onFullVideoCached()
        {
          // Caching leads to a show only while autoShow is set, and showAd(false) marks that show
          // as coming from the cache.
          if (autoShow) {
            showAd(false);
          }
        }
        
        @Override
        public void onFullVideoLoadFail(AdError arg)
        {
          Intrinsics.checkNotNullParameter(arg, "p0");
          AdEventReporter reporter = FullVideoAd.this.reporter;
          if (reporter != null) {
            reporter.reportError(arg);
          }
        }
      });
      // Stored in the field before loading, so isReady, showAd and destroy all see this same
      // loader.
      loader = loaderTmp1;
      loaderTmp2 = loaderTmp1;
    }
    // The orientation (style) and slot id are copied onto the loader before loading, because the config
    // callback reloads using those loader fields.
    int retries = loaderTmp2.orientation = style;
    loaderTmp2.slotId = slotId;
    // Load right away when the mediation config is ready, otherwise wait for its callback
    if (GMMediationAdSdk.configLoadSuccess()) {
      loaderTmp2.loadAd(slotId, retries);
    } else {
      GMMediationAdSdk.registerConfigCallback(loaderTmp2.configCallback);
    }
  }
  
  @Override
  public void destroy()
  {
    // The base teardown runs first; then the loader's SDK ad is destroyed and its activity and
    // load callback are cleared.
    super.destroy();
    FullVideoLoader loaderTmp = loader;
    if (loaderTmp != null)
    {
      GMFullVideoAd ad = loaderTmp.ad;
      if (ad != null) {
        ad.destroy();
      }
      loaderTmp.activity = null;
      loaderTmp.loadCallback = null;
      // After unregistering, the SDK no longer calls the loader's config callback for this
      // destroyed ad. The loader itself stays in the field.
      GMMediationAdSdk.unregisterConfigCallback(loaderTmp.configCallback);
    }
  }
}
