/*
 * Drives one splash ad through the mediation SDK: loadAd checks the inherited placement, container
 * and activity, then either shows an ad that is already loaded or starts a request. It creates a
 * SplashAdLoader once and reuses it until finishAd drops it. The load callbacks reset the loading
 * flag and log the outcome, and the show listener logs display, click and close events. Each event
 * carries the request id, scene, slot and time since the load started, all stored in this
 * controller's fields by loadAd. Dismiss and skip both end in finishAd, which releases the loader
 * so the next loadAd builds a fresh one.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import org.bun.mittmdid.help.MiitHelper;

import app.storage2.MmkvStore;
import app.util2.RandomStrings;
import app.analytics.events.AnalyticsEvents;
import analytics.events.EventLogger;
import app.text.base.page.NoOpPageListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * autoShow, container, activity, placementId, key, shown, loading and reporter come from
 * AdInstance; this class only reads them, apart from setting and clearing loading.
 */
public final class SplashAdController extends AdInstance {
    /**
     * Holds the loader and its ad between loadAd and finishAd; it is null before the first request
     * and after finishAd, and every reader here checks for null.
     */
    public SplashAdLoader adHolder;
    /**
     * Wall-clock millis when the latest request started; every logged delta subtracts it, e.g. a
     * load started at 1000 and shown at 1350 logs 350 ms.
     */
    public long loadStartTime;
    /**
     * Scene and slot are captured by loadAd at request time, so the callbacks log the values of
     * the request that produced them.
     */
    public String adScene;
    public String adSlotId;
    /**
     * Hashed id that ties together all events of one load; it is null before the first load or
     * when hashing throws.
     */
    public String requestId;

    /**
     * Converts the SDK's pre-ecpm string to a number, e.g. "12.5" gives 12.5; any parse failure,
     * including null or "abc", yields null instead of throwing.
     */
    public final Double parseEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows the ad only when autoShow is set and the loaded ad reports ready, then logs the
     * show. isAutoTriggered is logged as "1" or "0".
     */
    public void showAd(boolean isAutoTriggered) {
        // Without autoShow the call returns silently and logs nothing, unlike the not-ready case
        // below.
        if (!this.autoShow) {
            return;
        }
        SplashAdLoader splashAdLoader = this.adHolder;
        GMSplashAd splashAd = splashAdLoader != null ? splashAdLoader.splashAd : null;
        // Not ready covers a missing loader, a missing ad and an ad the SDK still reports as
        // unready; all three log splashNotReady and return.
        if (!(splashAd != null && splashAd.isReady())) {
            EventLogger.logEventWithInteger$default("splashNotReady", null, null, null, null, null, null, null, null, null, null, 2046, null);
            return;
        }
        // The switch is read from the store on every show, so a change takes effect on the next
        // call.
        boolean splashFallbackEnabled = MmkvStore.accessor.isEnabled("a_r_s");
        if (splashFallbackEnabled) {
            // continue showing
        } else {
            // Without the "a_r_s" switch, a Baidu splash ad is not shown
            GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
            // A null ecpm info or a null network name never equals the string, so the ad is shown
            // in those cases.
            if (Intrinsics.areEqual(showEcpm != null ? showEcpm.getAdnName() : null, "baidu")) {
                return;
            }
        }
        // The ad is drawn into the inherited container; loadAd refuses to start a request without
        // one.
        splashAd.showAd(this.container);
        // The delta spans from the request start to this show, including any time the loaded ad
        // waited for autoShow.
        long delta = System.currentTimeMillis() - this.loadStartTime;
        SplashAdLoader splashAdLoader2 = this.adHolder;
        GMSplashAd splashAd2 = splashAdLoader2 != null ? splashAdLoader2.splashAd : null;
        GMAdEcpmInfo showEcpm2 = splashAd2 != null ? splashAd2.getShowEcpm() : null;
        Integer reqBiddingType = showEcpm2 != null ? showEcpm2.getReqBiddingType() : null;

        String reqId = this.requestId;
        String currentAdScene = this.adScene;
        String slotId = this.adSlotId;
        String currentSlotId = SlotIdUtils.getSlotId$default(slotId, false, 2);
        GMAdEcpmInfo ritIdEcpm = splashAd.getShowEcpm();
        String currentAdRitId = ritIdEcpm != null ? ritIdEcpm.getAdNetworkRitId() : null;

        GMAdEcpmInfo adnNameEcpm = splashAd.getShowEcpm();
        String adnName = adnNameEcpm != null ? adnNameEcpm.getAdnName() : null;
        String adnName2 = formatAdnName(adnName, 1);

        // networkCode(1) and formatAdnName(..., 1) are inherited helpers; show, click and close
        // all pass the same arguments, so these fields line up across events.
        Integer adnTypeFull = networkCode(1);
        String adnTypeFullStr = adnTypeFull != null ? adnTypeFull.toString() : null;
        String oaid = MiitHelper.getOAID();

        String isAutoStr = isAutoTriggered ? "1" : "0";
        String isAuto = isAutoStr;
        GMAdEcpmInfo preEcpmInfo = splashAd.getShowEcpm();
        String preMobecpm = preEcpmInfo != null ? preEcpmInfo.getPreEcpm() : null;
        // The pre-ecpm string becomes a Double, or null when it is absent or unparsable, so the
        // event's numeric field may be empty.
        Double ecpmValue = preMobecpm != null ? parseEcpm(preMobecpm) : null;
        // The bidding flag is 1 for request bidding types 1 or 2 and 0 otherwise, e.g. type 2
        // gives 1, while type 0 or null gives 0.
        int isBiddingAd = reqBiddingType != null && reqBiddingType.intValue() == 1
                || reqBiddingType != null && reqBiddingType.intValue() == 2 ? 1 : 0;

        // Logs the show under the request id set by the loadAd call that started this load.
        AnalyticsEvents.logEventExtended$default(reqId, currentAdScene, currentSlotId, Long.valueOf(delta), currentAdRitId, adnName2, adnTypeFullStr, isAuto, null, oaid, ecpmValue, Integer.valueOf(isBiddingAd), 256, null);
    }

    @Override
    public void destroy() {
        // Releases the ad and clears the loader's activity and callbacks but, unlike finishAd,
        // keeps adHolder set, so a later loadAd reuses this loader object.
        super.destroy();
        SplashAdLoader splashAdLoader = this.adHolder;
        if (splashAdLoader != null) {
            SplashAdLoader splashAdLoader2 = splashAdLoader;
            GMSplashAd splashAd = splashAdLoader2.splashAd;
            if (splashAd != null) {
                GMSplashAd adToDestroy = splashAd;
                adToDestroy.destroy();
            }
            splashAdLoader2.activity = null;
            splashAdLoader2.loadCallback = null;
            splashAdLoader2.splashListener = null;
        }
    }

    @Override
    public boolean isReady() {
        SplashAdLoader splashAdLoader = this.adHolder;
        GMSplashAd splashAd = splashAdLoader != null ? splashAdLoader.splashAd : null;
        return splashAd != null && splashAd.isReady();
    }

    @Override
    public void loadAd() {
        // placementId serves as the scene; container and activity must also be present, otherwise
        // the call does nothing and no state changes.
        String readyScene = this.placementId;
        if (readyScene == null) {
            return;
        }
        if (this.container == null) {
            return;
        }
        Activity currentActivity = this.activity;
        if (currentActivity == null) {
            return;
        }
        // An ad left loaded from an earlier call is shown here with isAutoTriggered true, and no
        // new request starts.
        if (isReady()) {
            showAd(true);
            return;
        }
        // shown and loading block duplicate requests; loading is set before the request and
        // cleared only by the fail and success callbacks, so a timeout alone leaves it set.
        if (this.shown) {
            return;
        }
        if (this.loading) {
            return;
        }
        this.loading = true;
        String localSlotId = this.key;
        this.adScene = readyScene;
        this.adSlotId = localSlotId;
        this.loadStartTime = System.currentTimeMillis();
        boolean useConfig = false;
        int randomLength = 10;
        // The request id hashes 10 random alphanumerics followed by the start millis, e.g.
        // "k3J9aQ2mZx" and 123456 hash "k3J9aQ2mZx123456"; the random part separates loads started
        // in the same millisecond.
        String str = RandomStrings.randomAlphanumeric(randomLength);
        String str2 = str + this.loadStartTime;
        String digest = null;
        try {
            digest = SlotIdUtils.md5(str2);
        } catch (Exception e) {

        }
        // If hashing throws, requestId becomes null and every event of this load passes a null id.
        this.requestId = digest;

        SplashAdLoader loader = this.adHolder;
        // The loader and its callbacks are built once; later loads reuse it until finishAd sets
        // adHolder to null.
        if (loader == null) {
            SplashAdLoader splashAdLoader = new SplashAdLoader(currentActivity, useConfig, new GMSplashAdLoadCallback() {
                @Override
                public void onAdLoadTimeout() {
                    // A timeout only logs the slot and leaves loading and the loader untouched.
                    EventLogger.logEventWithInteger$default("splash_ad_timeout", SlotIdUtils.getSlotId$default(adSlotId, false, 2), null, null, null, null, null, null, null, null, null, 2044, null);
                }

                @Override
                public void onSplashAdLoadFail(AdError p0) {
                    // Clearing loading first lets a later loadAd retry the request.
                    SplashAdController.this.loading = false;
                    long now = System.currentTimeMillis();
                    long delta = now - SplashAdController.this.loadStartTime;
                    EventLogger.logEventWithInteger$default("splash_ad_failed", SlotIdUtils.getSlotId$default(SplashAdController.this.adSlotId, false, 2), null, null, null, null, null, null, null, null, null, 2044, null);
                    String reqId = SplashAdController.this.requestId;
                    String currentAdScene = SplashAdController.this.adScene;
                    String slotId = SlotIdUtils.getSlotId$default(SplashAdController.this.adSlotId, false, 2);
                    // The error code is taken from the SDK error as text; the message field is
                    // sent as null.
                    String str = String.valueOf(Integer.valueOf(p0.code));
                    String errCode = str == null ? "-1" : str;
                    String errMsg = null;
                    String oaid = MiitHelper.getOAID();
                    AnalyticsEvents.logEventWithCode$default(reqId, currentAdScene, slotId, Long.valueOf(delta), errCode, errMsg, oaid, "0", null, null, 800, null);
                    AdEventReporter localReporter = SplashAdController.this.reporter;
                    if (localReporter != null) {
                        NoOpPageListener listener = localReporter.listener;
                        if (listener != null) {
                            // Failure notifies the reporter's listener through onPageStart; each
                            // callback here calls a different listener method, so the listener
                            // tells the events apart by which method is invoked.
                            listener.onPageStart();
                        }
                    }
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    SplashAdController.this.loading = false;
                    long now = System.currentTimeMillis();
                    long delta = now - SplashAdController.this.loadStartTime;
                    EventLogger.logEventWithInteger$default("splash_ad_success", SlotIdUtils.getSlotId$default(SplashAdController.this.adSlotId, false, 2), null, null, null, null, null, null, null, null, null, 2044, null);
                    // Success logs the fixed code "200" through the same event call that the
                    // failure path uses.
                    AnalyticsEvents.logEventWithCode$default(SplashAdController.this.requestId, SplashAdController.this.adScene, SlotIdUtils.getSlotId$default(SplashAdController.this.adSlotId, false, 2), Long.valueOf(delta), "200", null, MiitHelper.getOAID(), "0", null, null, 800, null);
                    AdEventReporter localReporter = SplashAdController.this.reporter;
                    if (localReporter != null) {
                        NoOpPageListener listener = localReporter.listener;
                        if (listener != null) {
                            listener.onPageCreate();
                        }
                    }
                    // The ad is shown on load only if autoShow is already set. Otherwise a
                    // later loadAd call finds it ready and shows it with isAutoTriggered true.
                    if (SplashAdController.this.autoShow) {
                        showAd(false);
                    }
                }
            }, new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    // The click event reuses the show event's fields but always logs isAuto as
                    // "0"; if finishAd has already cleared adHolder, the ad fields come out null.
                    SplashAdLoader splashAdLoader = adHolder;
                    GMSplashAd splashAd = splashAdLoader != null ? splashAdLoader.splashAd : null;
                    long now = System.currentTimeMillis();
                    long delta = now - SplashAdController.this.loadStartTime;
                    GMSplashAd splashAd2 = splashAd;
                    GMAdEcpmInfo showEcpm = splashAd2 != null ? splashAd2.getShowEcpm() : null;
                    Integer reqBiddingType = showEcpm != null ? showEcpm.getReqBiddingType() : null;
                    String reqId = SplashAdController.this.requestId;
                    String currentAdScene = SplashAdController.this.adScene;
                    String currentSlotId = SlotIdUtils.getSlotId$default(SplashAdController.this.adSlotId, false, 2);
                    GMAdEcpmInfo ritIdEcpm = splashAd2 != null ? splashAd2.getShowEcpm() : null;
                    String currentAdRitId = ritIdEcpm != null ? ritIdEcpm.getAdNetworkRitId() : null;

                    GMAdEcpmInfo adnNameEcpm = splashAd2 != null ? splashAd2.getShowEcpm() : null;
                    String adnName = adnNameEcpm != null ? adnNameEcpm.getAdnName() : null;
                    String adnName2 = SplashAdController.this.formatAdnName(adnName, 1);

                    Integer adnType = SplashAdController.this.networkCode(1);
                    String adnTypeStr = adnType != null ? adnType.toString() : null;
                    String oaid = MiitHelper.getOAID();

                    GMAdEcpmInfo preEcpmInfo = splashAd2 != null ? splashAd2.getShowEcpm() : null;
                    String preMobecpm = preEcpmInfo != null ? preEcpmInfo.getPreEcpm() : null;
                    String isAuto = "0";
                    Double ecpmNum = preMobecpm != null ? SplashAdController.this.parseEcpm(preMobecpm) : null;
                    boolean isBidding = false;
                    // The empty branch leaves isBidding false; only types 1 or 2 reach the else
                    // branch and set it.
                    if ((reqBiddingType == null || reqBiddingType != 1) && (reqBiddingType == null || reqBiddingType != 2)) {
                    } else {
                        isBidding = true;
                    }
                    Integer biddingResult = Integer.valueOf(isBidding ? 1 : 0);

                    AnalyticsEvents.logEventFull$default(reqId, currentAdScene, currentSlotId, Long.valueOf(delta), currentAdRitId, adnName2, adnTypeStr, isAuto, null, oaid, null, null, null, ecpmNum, biddingResult, 7424, null);
                    AdEventReporter localReporter = SplashAdController.this.reporter;
                    if (localReporter != null) {
                        NoOpPageListener listener = localReporter.listener;
                        if (listener != null) {
                            // Clicks notify the listener through onPageHide.
                            listener.onPageHide();
                        }
                    }
                }

                @Override
                public void onAdDismiss() {
                    // Dismiss and skip share finishAd, so either ending logs one close event and
                    // releases the loader.
                    finishAd(SplashAdController.this);
                }

                @Override
                public void onAdShow() {
                    // This logs the SDK's own show callback, separate from the event showAd logs
                    // after requesting the show; isAuto is fixed at "0" here.
                    SplashAdLoader splashAdLoader = adHolder;
                    GMSplashAd splashAd = splashAdLoader != null ? splashAdLoader.splashAd : null;
                    long now = System.currentTimeMillis();
                    long delta = now - SplashAdController.this.loadStartTime;
                    GMSplashAd splashAd2 = splashAd;
                    GMAdEcpmInfo showEcpm = splashAd2 != null ? splashAd2.getShowEcpm() : null;
                    Integer reqBiddingType = showEcpm != null ? showEcpm.getReqBiddingType() : null;
                    String reqId = SplashAdController.this.requestId;
                    String currentAdScene = SplashAdController.this.adScene;
                    String currentSlotId = SlotIdUtils.getSlotId$default(SplashAdController.this.adSlotId, false, 2);
                    GMAdEcpmInfo ritIdEcpm = splashAd2 != null ? splashAd2.getShowEcpm() : null;
                    String currentAdRitId = ritIdEcpm != null ? ritIdEcpm.getAdNetworkRitId() : null;

                    GMAdEcpmInfo adnNameEcpm = splashAd2 != null ? splashAd2.getShowEcpm() : null;
                    String adnName = adnNameEcpm != null ? adnNameEcpm.getAdnName() : null;
                    String adnName2 = SplashAdController.this.formatAdnName(adnName, 1);

                    Integer adnType = SplashAdController.this.networkCode(1);
                    String adnTypeStr = adnType != null ? adnType.toString() : null;
                    String oaid = MiitHelper.getOAID();

                    GMAdEcpmInfo preEcpmInfo = splashAd2 != null ? splashAd2.getShowEcpm() : null;
                    String preMobecpm = preEcpmInfo != null ? preEcpmInfo.getPreEcpm() : null;
                    String isAuto = "0";
                    Double ecpmNum = preMobecpm != null ? SplashAdController.this.parseEcpm(preMobecpm) : null;
                    boolean isBidding = false;
                    if ((reqBiddingType == null || reqBiddingType != 1) && (reqBiddingType == null || reqBiddingType != 2)) {
                    } else {
                        isBidding = true;
                    }
                    Integer biddingResult = Integer.valueOf(isBidding ? 1 : 0);

                    AnalyticsEvents.logEventAltFull$default(reqId, currentAdScene, currentSlotId, Long.valueOf(delta), currentAdRitId, adnName2, adnTypeStr, isAuto, null, oaid, null, null, null, ecpmNum, biddingResult, 7424, null);
                    AdEventReporter localReporter = SplashAdController.this.reporter;
                    if (localReporter != null) {
                        NoOpPageListener listener = localReporter.listener;
                        if (listener != null) {
                            listener.onPageRefresh();
                        }
                    }
                }

                @Override
                public void onAdShowFail(AdError p0) {
                    // A show failure only notifies the listener; the loader and the loaded ad are
                    // kept, and nothing is logged.
                    AdEventReporter localReporter = SplashAdController.this.reporter;
                    if (localReporter != null) {
                        NoOpPageListener listener = localReporter.listener;
                        if (listener != null) {
                            listener.onPageDestroy();
                        }
                    }
                }

                @Override
                public void onAdSkip() {
                    finishAd(SplashAdController.this);
                }
            });
            // Storing the new loader in adHolder lets isReady, showAd and the callbacks reach it.
            loader = splashAdLoader;
            this.adHolder = splashAdLoader;
        }
        // The loader's adSlotId is set to the scene (the placement id), not to key. That scene is
        // the slot passed to loadSplash.
        loader.adSlotId = readyScene;
        // When the SDK config is not available yet, loading waits on the loader's config callback
        // instead of calling loadSplash directly.
        boolean configReady = GMMediationAdSdk.configLoadSuccess();
        if (configReady) {
            EventLogger.logSimpleEvent("splash_config", "loaded");
            String slotKey = readyScene;
            loader.loadSplash(slotKey);
        } else {
            EventLogger.logSimpleEvent("splash_config", "register_callback");
            GMMediationAdSdk.registerConfigCallback(loader.configCallback);
        }
        // The request event is logged on both paths, including when loading waits for the config.
        EventLogger.logEventWithInteger$default("splash_ad_request", SlotIdUtils.getSlotId$default(this.adSlotId, false, 2), null, null, null, null, null, null, null, null, null, 2044, null);
    }

    // Reports the closed ad, then releases and drops the loader
    public static final void finishAd(SplashAdController controller) {
        // Ad details are read here, before the loader is released and adHolder is nulled at the
        // end.
        SplashAdLoader splashAdLoader = controller.adHolder;
        GMSplashAd splashAd = splashAdLoader != null ? splashAdLoader.splashAd : null;
        long delta = System.currentTimeMillis() - controller.loadStartTime;
        GMAdEcpmInfo preEcpm = splashAd != null ? splashAd.getShowEcpm() : null;
        String ecpm = preEcpm != null ? preEcpm.getPreEcpm() : null;
        GMAdEcpmInfo preEcpm2 = splashAd != null ? splashAd.getShowEcpm() : null;
        String sdkAdRitId = preEcpm2 != null ? preEcpm2.getAdNetworkRitId() : null;
        GMAdEcpmInfo preEcpm3 = splashAd != null ? splashAd.getShowEcpm() : null;
        Integer reqBiddingType = preEcpm3 != null ? preEcpm3.getReqBiddingType() : null;
        String reqId = controller.requestId;
        String currentAdScene = controller.adScene;
        String slotId = controller.adSlotId;
        String currentSlotId = SlotIdUtils.getSlotId$default(slotId, false, 2);
        String currentAdRitId = sdkAdRitId;
        GMAdEcpmInfo preEcpm4 = splashAd != null ? splashAd.getShowEcpm() : null;
        String adnName = preEcpm4 != null ? preEcpm4.getAdnName() : null;
        String adnName2 = controller.formatAdnName(adnName, 1);
        Integer adnType = controller.networkCode(1);
        String adnTypeCopy = adnType != null ? adnType.toString() : null;
        String oaid = MiitHelper.getOAID();
        Double ecpmNum = ecpm != null ? controller.parseEcpm(ecpm) : null;
        boolean isBidding = false;
        // The empty branch leaves isBidding false; only types 1 or 2 set it, e.g. type 1 logs 1
        // and null logs 0.
        if ((reqBiddingType == null || reqBiddingType != 1) && (reqBiddingType == null || reqBiddingType != 2)) {
        } else {
            isBidding = true;
        }
        Integer biddingResult = Integer.valueOf(isBidding ? 1 : 0);
        AnalyticsEvents.logEventAltExtended$default(reqId, currentAdScene, currentSlotId, Long.valueOf(delta), currentAdRitId, adnName2, adnTypeCopy, "0", null, oaid, ecpmNum, biddingResult, 256, null);
        AdEventReporter localReporter = controller.reporter;
        if (localReporter != null) {
            NoOpPageListener listener = localReporter.listener;
            if (listener != null) {
                // The listener receives the raw pre-ecpm string and the network slot id, not the
                // parsed number.
                listener.onTrackEvent(ecpm, sdkAdRitId);
            }
        }
        SplashAdLoader loader = controller.adHolder;
        if (loader != null) {
            SplashAdLoader splashAdLoader2 = loader;
            GMSplashAd splashAd2 = splashAdLoader2.splashAd;
            if (splashAd2 != null) {
                GMSplashAd adToDestroy = splashAd2;
                adToDestroy.destroy();
            }
            splashAdLoader2.activity = null;
            splashAdLoader2.loadCallback = null;
            splashAdLoader2.splashListener = null;
        }
        // Nulling adHolder makes the next loadAd build a new loader and makes isReady return false
        // until then.
        controller.adHolder = null;
    }
}
