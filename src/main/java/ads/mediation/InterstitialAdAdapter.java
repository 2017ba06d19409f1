/*
 * Loads and shows a full-screen interstitial through the mediation SDK and reports each stage to
 * an optional event reporter. If the holder already has a ready ad, loadAd shows it; otherwise it
 * sets the shared loading flag, builds the holder and its load callback once, and loads either at
 * once or after the SDK config callback fires. The load callbacks clear loading, and caching shows
 * the ad when autoShow is set. showAd attaches a listener that reports clicks, shows, skips and
 * errors, and a close ends in destroy, which releases the ad and holder so the next loadAd starts
 * over.
 */
package ads.mediation;

import android.app.Activity;

import app.util.ArgChecker;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * 插屏广告适配器
 */
public final class InterstitialAdAdapter extends AdInstance {
    /**
     * loadAd creates this holder lazily and reuses it until destroy sets it to null; isReady and
     * showAd read the ad inside it.
     */
    public InterstitialAdHolder interstitialHolder;

    @Override
    public void loadAd() {
        final String id = placementId;
        // Both the placement id and the activity are required; if either is null, loadAd does
        // nothing and reports no start.
        if (id == null) return;
        final Activity act = activity;
        if (act == null) return;

        final InterstitialAdHolder holder = interstitialHolder;
        GMInterstitialFullAd readyAd;
        // For example, after an earlier load has cached an ad, a second loadAd call finds it ready
        // and goes to showAd(true) without a new request; showAd still returns early unless
        // autoShow is set.
        if (holder != null && (readyAd = holder.interstitialAd) != null && readyAd.isReady()) {
            showAd(true);
            return;
        }

        // This flag stops overlapping requests. Each of the three load callbacks clears it, and
        // while it stays set, later loadAd calls return here.
        if (loading) return;
        loading = true;

        AdEventReporter reporter = eventReporter;
        if (reporter != null) {
            reporter.start(key, id);
        }

        InterstitialAdHolder h = interstitialHolder;
        if (h == null) {
            // The callback is only built when no holder exists, so the holder is created with the
            // activity current at that time; later calls reuse that holder.
            h = new InterstitialAdHolder(act, new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullAdLoad() {
                    loading = false;
                    AdEventReporter r = eventReporter;
                    if (r != null) {
                        r.reportSuccess();
                    }
                }

                @Override
                public void onInterstitialFullLoadFail(AdError error) {
                    ArgChecker.checkNotNull(error, "p0");
                    loading = false;
                    AdEventReporter r = eventReporter;
                    if (r != null) {
                        r.reportError(error);
                    }
                }

                @Override
                public void onInterstitialFullCached() {
                    // Caching clears loading as well. With autoShow set, the ad is shown with
                    // fromCache false, which marks it as freshly loaded rather than found ready by
                    // loadAd.
                    loading = false;
                    if (autoShow) {
                        showAd(false);
                    }
                }
            });
            interstitialHolder = h;
        }

        // This is set on every call, so a reused holder loads the current placement id even if it
        // differs from the one first used.
        h.slotId = id;

        // 配置未就绪时，等配置回调后再加载
        if (GMMediationAdSdk.configLoadSuccess()) {
            h.loadAd(id);
        } else {
            // The holder loads once the config callback fires; destroy unregisters this callback.
            GMMediationAdSdk.registerConfigCallback(h.configCallback);
        }
    }

    public void showAd(boolean fromCache) {
        // showAd returns without showing when autoShow is false, the activity or holder is null,
        // or the holder has no ad.
        if (!autoShow) return;
        final Activity act = activity;
        if (act == null) return;
        InterstitialAdHolder holder = interstitialHolder;
        if (holder == null) return;
        final GMInterstitialFullAd ad = holder.interstitialAd;
        if (ad == null) return;

        // Each call sets a new listener on the ad. The listener captures fromCache and ad, so each
        // report carries the flag from the showAd call that attached it.
        ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onAdLeftApplication() {}

            @Override
            public void onAdOpened() {}

            @Override
            public void onInterstitialFullClick() {
                AdEventReporter r = eventReporter;
                if (r != null) {
                    boolean cached = fromCache;
                    // Each report calls getShowEcpm again and tolerates null, giving null network
                    // name, eCPM, rit id or bidding type. Every report passes the same constant 6
                    // to both formatAdnName and adTypeCode.
                    GMAdEcpmInfo ecpm = ad.getShowEcpm();
                    String adnKey = ecpm != null ? ecpm.getAdnName() : null;
                    String adnName = formatAdnName(adnKey, 6);
                    Integer typeCode = adTypeCode(6);
                    GMAdEcpmInfo e2 = ad.getShowEcpm();
                    String ecpmStr = e2 != null ? e2.getPreEcpm() : null;
                    GMAdEcpmInfo e3 = ad.getShowEcpm();
                    String ritId = e3 != null ? e3.getAdNetworkRitId() : null;
                    GMAdEcpmInfo e4 = ad.getShowEcpm();
                    Integer biddingType = e4 != null ? Integer.valueOf(e4.getReqBiddingType()) : null;
                    r.reportEventExtended(cached, adnName, typeCode, null, null, null, ecpmStr, ritId, biddingType);
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                AdEventReporter r = eventReporter;
                if (r != null) {
                    boolean cached = fromCache;
                    GMAdEcpmInfo ecpm = ad.getShowEcpm();
                    String adnKey = ecpm != null ? ecpm.getAdnName() : null;
                    String adnName = formatAdnName(adnKey, 6);
                    Integer typeCode = adTypeCode(6);
                    GMAdEcpmInfo e1 = ad.getShowEcpm();
                    String ecpmStr = e1 != null ? e1.getPreEcpm() : null;
                    GMAdEcpmInfo e2 = ad.getShowEcpm();
                    String ritId = e2 != null ? e2.getAdNetworkRitId() : null;
                    GMAdEcpmInfo e3 = ad.getShowEcpm();
                    Integer biddingType = e3 != null ? Integer.valueOf(e3.getReqBiddingType()) : null;
                    r.reportShowEvent(cached, adnName, typeCode, ecpmStr, ritId, biddingType);
                }
                // A close always destroys the adapter after the report, so the next loadAd builds
                // a new holder and requests a new ad.
                destroy();
            }

            @Override
            public void onInterstitialFullShow() {
                AdEventReporter r = eventReporter;
                if (r != null) {
                    boolean cached = fromCache;
                    GMAdEcpmInfo ecpm = ad.getShowEcpm();
                    String adnKey = ecpm != null ? ecpm.getAdnName() : null;
                    String adnName = formatAdnName(adnKey, 6);
                    Integer typeCode = adTypeCode(6);
                    GMAdEcpmInfo e1 = ad.getShowEcpm();
                    String ecpmStr = e1 != null ? e1.getPreEcpm() : null;
                    GMAdEcpmInfo e2 = ad.getShowEcpm();
                    String ritId = e2 != null ? e2.getAdNetworkRitId() : null;
                    GMAdEcpmInfo e3 = ad.getShowEcpm();
                    Integer biddingType = e3 != null ? Integer.valueOf(e3.getReqBiddingType()) : null;
                    r.reportShowEventExtended(cached, adnName, typeCode, null, null, null, ecpmStr, ritId, biddingType);
                }
            }

            @Override
            public void onInterstitialFullShowFail(AdError error) {
                ArgChecker.checkNotNull(error, "p0");
                AdEventReporter r = eventReporter;
                if (r != null) {
                    r.reportShowError(error);
                }
            }

            @Override
            public void onRewardVerify(RewardItem reward) {
                ArgChecker.checkNotNull(reward, "p0");
                // Reward verification goes straight to notifyRewarded, whether or not a reporter
                // is set.
                notifyRewarded(reward);
            }

            @Override
            public void onSkippedVideo() {
                AdEventReporter r = eventReporter;
                if (r != null) {
                    boolean cached = fromCache;
                    GMAdEcpmInfo ecpm = ad.getShowEcpm();
                    String adnKey = ecpm != null ? ecpm.getAdnName() : null;
                    String adnName = formatAdnName(adnKey, 6);
                    Integer typeCode = adTypeCode(6);
                    GMAdEcpmInfo e1 = ad.getShowEcpm();
                    String ecpmStr = e1 != null ? e1.getPreEcpm() : null;
                    GMAdEcpmInfo e2 = ad.getShowEcpm();
                    String ritId = e2 != null ? e2.getAdNetworkRitId() : null;
                    GMAdEcpmInfo e3 = ad.getShowEcpm();
                    Integer biddingType = e3 != null ? Integer.valueOf(e3.getReqBiddingType()) : null;
                    r.reportCloseEvent(cached, adnName, typeCode, ecpmStr, ritId, biddingType);
                }
            }

            @Override
            public void onVideoComplete() {
                AdEventReporter r = eventReporter;
                if (r != null) {
                    r.notifyShow();
                }
            }

            @Override
            public void onVideoError() {
                AdEventReporter r = eventReporter;
                if (r != null) {
                    r.notifyClose();
                }
            }
        });

        // If the ad is not ready, nothing is shown or reported, but the listener set above stays
        // attached.
        if (ad.isReady()) {
            ad.showAd(act);
            AdEventReporter r = eventReporter;
            if (r != null) {
                GMAdEcpmInfo e1 = ad.getShowEcpm();
                String adnKey = e1 != null ? e1.getAdnName() : null;
                String adnName = formatAdnName(adnKey, 6);
                Integer typeCode = adTypeCode(6);
                GMAdEcpmInfo e2 = ad.getShowEcpm();
                String ecpmStr = e2 != null ? e2.getPreEcpm() : null;
                GMAdEcpmInfo e3 = ad.getShowEcpm();
                String ritId = e3 != null ? e3.getAdNetworkRitId() : null;
                GMAdEcpmInfo e4 = ad.getShowEcpm();
                Integer biddingType = e4 != null ? Integer.valueOf(e4.getReqBiddingType()) : null;
                // This report is sent right after showAd is called, separately from the
                // onInterstitialFullShow callback.
                r.reportEvent(fromCache, adnName, typeCode, ecpmStr, ritId, biddingType);
            }
        }
    }

    @Override
    public boolean isReady() {
        InterstitialAdHolder h = interstitialHolder;
        // isReady returns false until a holder exists with a loaded ad that the SDK still reports
        // as ready.
        if (h == null) return false;
        GMInterstitialFullAd ad = h.interstitialAd;
        return ad != null && ad.isReady();
    }

    @Override
    public void destroy() {
        // The base cleanup runs first. Then the SDK ad is destroyed, the holder's activity and
        // load-callback references are dropped, and its config callback is unregistered, whether
        // or not it was ever registered.
        super.destroy();
        InterstitialAdHolder h = interstitialHolder;
        if (h != null) {
            GMInterstitialFullAd ad = h.interstitialAd;
            if (ad != null) {
                ad.destroy();
            }
            h.activity = null;
            h.loadCallback = null;
            GMMediationAdSdk.unregisterConfigCallback(h.configCallback);
        }
        // With the holder null, isReady returns false and the next loadAd creates a fresh holder
        // with a new callback.
        interstitialHolder = null;
    }
}
