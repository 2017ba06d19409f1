/*
 * Takes activity, placementId, key, holder and autoShow from AdInstance and keeps one
 * InterstitialAdLoader, created on the first load that needs it and reused afterwards. A load
 * either shows an already ready ad, or reports a start to holder and then loads now or defers to
 * the loader's config callback; the load callback reports success or failure and shows the ad when
 * autoShow is on. Each show path reads platform, eCPM, ad source id and bidding type from the ad's
 * show eCPM info before reporting. destroy() releases the ad and cuts the loader's links back to
 * this controller.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

/**
 * Shows an interstitial held by the loader and reports show, click and close events to holder.
 * When no ready ad is cached, loadAd() starts a load and shows the ad once it arrives.
 */
public final class InterstitialAdController
        extends AdInstance {

    // fields --------------------------------------------------------

    public InterstitialAdLoader loader;

    // implementation ------------------------------------------------

    public void showAd(boolean fromCache) {
        // Both show paths end here when autoShow is off, including the cached path in loadAd,
        // which then neither shows nor starts a new load.
        if (!autoShow) {
            return;
        }

        final Activity activity = this.activity;

        if (activity == null) {
            return;
        }

        if (loader == null) {
            return;
        }

        final GMInterstitialAd interstitialAd = loader.interstitialAd;

        if (interstitialAd == null) {
            return;
        }

        // Installed on every call, replacing the previous listener, so the fromCache flag in later
        // events is the one from this call.
        interstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                final AdEventReporter holder = InterstitialAdController.this.holder;

                if (holder == null) {
                    return;
                }

                String platform = null;

                // Each field comes from its own getShowEcpm call; when the info is null that field
                // stays null and is still reported.
                final GMAdEcpmInfo ecpmInfo1 = interstitialAd.getShowEcpm();
                if (ecpmInfo1 != null) platform = ecpmInfo1.getAdnName();

                // Both helpers receive the same argument 2 in every report in this class.
                platform = getPlatformCode(platform, 2);
                final Integer scene = mapSceneCode(2);
                String ecpm = null; final GMAdEcpmInfo ecpmInfo2 = interstitialAd.getShowEcpm();
                if (ecpmInfo2 != null) ecpm = ecpmInfo2.getPreEcpm();
                String adSourceId = null; final GMAdEcpmInfo ecpmInfo3 = interstitialAd.getShowEcpm();
                if (ecpmInfo3 != null) adSourceId = ecpmInfo3.getAdNetworkRitId();
                Integer bidding_type = null; final GMAdEcpmInfo ecpmInfo4 = interstitialAd.getShowEcpm();
                if (ecpmInfo4 != null) bidding_type = ecpmInfo4.getReqBiddingType();
                // Show events use the extended report, with its three middle arguments always null
                // here.
                holder.reportShowEventExtended(fromCache, platform, scene, null, null, null, ecpm, adSourceId, bidding_type);
            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                final AdEventReporter holder = InterstitialAdController.this.holder;

                if (holder == null) {
                    return;
                }

                // Only the error is forwarded; no retry or new load follows a failed show.
                holder.reportShowError(adError);
            }

            @Override
            public void onInterstitialAdClick() {
                final AdEventReporter holder = InterstitialAdController.this.holder;

                if (holder == null) {
                    return;
                }

                String platform = null;

                final GMAdEcpmInfo ecpmInfo1 = interstitialAd.getShowEcpm();
                if (ecpmInfo1 != null) platform = ecpmInfo1.getAdnName();

                platform = getPlatformCode(platform, 2);
                final Integer scene = mapSceneCode(2);
                String ecpm = null; final GMAdEcpmInfo ecpmInfo2 = interstitialAd.getShowEcpm();
                if (ecpmInfo2 != null) ecpm = ecpmInfo2.getPreEcpm();
                String adSourceId = null; final GMAdEcpmInfo ecpmInfo3 = interstitialAd.getShowEcpm();
                if (ecpmInfo3 != null) adSourceId = ecpmInfo3.getAdNetworkRitId();
                Integer bidding_type = null; final GMAdEcpmInfo ecpmInfo4 = interstitialAd.getShowEcpm();
                if (ecpmInfo4 != null) bidding_type = ecpmInfo4.getReqBiddingType();
                // Clicks go through reportEventExtended with the same fields as the show event.
                holder.reportEventExtended(fromCache, platform, scene, null, null, null, ecpm, adSourceId, bidding_type);
            }

            @Override
            public void onInterstitialClosed() {
                final AdEventReporter holder = InterstitialAdController.this.holder;

                if (holder == null) {
                    return;
                }

                String platform = null;

                final GMAdEcpmInfo ecpmInfo1 = interstitialAd.getShowEcpm();
                if (ecpmInfo1 != null) platform = ecpmInfo1.getAdnName();

                platform = getPlatformCode(platform, 2);
                final Integer scene = mapSceneCode(2);
                String ecpm = null; final GMAdEcpmInfo ecpmInfo2 = interstitialAd.getShowEcpm();
                if (ecpmInfo2 != null) ecpm = ecpmInfo2.getPreEcpm();
                String adSourceId = null; final GMAdEcpmInfo ecpmInfo3 = interstitialAd.getShowEcpm();
                if (ecpmInfo3 != null) adSourceId = ecpmInfo3.getAdNetworkRitId();
                Integer bidding_type = null; final GMAdEcpmInfo ecpmInfo4 = interstitialAd.getShowEcpm();
                if (ecpmInfo4 != null) bidding_type = ecpmInfo4.getReqBiddingType();
                // Closing is reported through reportShowEvent, which takes the same values without
                // the three null slots.
                holder.reportShowEvent(fromCache, platform, scene, ecpm, adSourceId, bidding_type);
            }

            // Open and leave-application events are ignored.
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });

        // When the ad is not ready the listener stays installed but nothing is shown or reported.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd(activity);

            // The holder is checked only after showAd, so a missing holder never blocks the
            // display itself.
            final AdEventReporter holder = this.holder;

            if (holder == null) {
                return;
            }

            String platform = null;

            final GMAdEcpmInfo ecpmInfo1 = interstitialAd.getShowEcpm();
            if (ecpmInfo1 != null) platform = ecpmInfo1.getAdnName();

            platform = getPlatformCode(platform, 2);
            final Integer scene = mapSceneCode(2);
            String ecpm = null; final GMAdEcpmInfo ecpmInfo2 = interstitialAd.getShowEcpm();
            if (ecpmInfo2 != null) ecpm = ecpmInfo2.getPreEcpm();
            String adSourceId = null; final GMAdEcpmInfo ecpmInfo3 = interstitialAd.getShowEcpm();
            if (ecpmInfo3 != null) adSourceId = ecpmInfo3.getAdNetworkRitId();
            Integer bidding_type = null; final GMAdEcpmInfo ecpmInfo4 = interstitialAd.getShowEcpm();
            if (ecpmInfo4 != null) bidding_type = ecpmInfo4.getReqBiddingType();
            // This report fires right after the show call, before the SDK's onInterstitialShow
            // callback, so one display can produce both reports.
            holder.reportEvent(fromCache, platform, scene, ecpm, adSourceId, bidding_type);
        }
    }

    @Override
    public boolean isReady() {
        // False when no loader exists yet or it holds no ad.
        if (loader == null) {
            return false;
        }

        final GMInterstitialAd interstitialAd = loader.interstitialAd;
        return interstitialAd != null && interstitialAd.isReady();
    }

    /**
     * The placementId field is used as the ad slot id, and nothing happens without it or an activity.
     * A ready cached ad is shown with fromCache set to true and no new load. Otherwise the load is
     * reported as started and a load runs.
     */
    @Override
    public void loadAd() {
        final String adSlotId = placementId;

        // Without a slot id or activity, loadAd returns before any report, so holder sees no
        // start.
        if (adSlotId == null) {
            return;
        }

        final Activity activity = this.activity;

        if (activity == null) {
            return;
        }

        // Checked before holder.start, so a show from cache produces no start event.
        if (loader != null) {
            final GMInterstitialAd interstitialAd = loader.interstitialAd;

            if (interstitialAd != null && interstitialAd.isReady()) {
                showAd(true);
                return;
            }
        }

        final AdEventReporter holder = this.holder;

        if (holder != null) {
            holder.start(key, adSlotId);
        }

        // The loader and its callback are built once; later loads reuse them, and the callback
        // always refers back to this controller.
        InterstitialAdLoader loader = this.loader;

        if (loader == null) {
            this.loader = loader = new InterstitialAdLoader(activity, new GMInterstitialAdLoadCallback() {
                @Override
                public void onInterstitialLoad() {
                    final AdEventReporter holder = InterstitialAdController.this.holder;

                    if (holder != null) {
                        holder.reportSuccess();
                    }

                    // autoShow is read when the load finishes, not when loadAd ran, so turning it
                    // off mid-load suppresses the show.
                    if (autoShow) {
                        showAd(false);
                    }
                }

                @Override
                public void onInterstitialLoadFail(AdError adError) {
                    final AdEventReporter holder = InterstitialAdController.this.holder;

                    if (holder != null) {
                        // Failure is only reported; the loader is kept for the next loadAd call.
                        holder.reportError(adError);
                    }
                }
            });
        }

        // Set before both paths below so the loader carries the current slot id even when the load
        // waits for the config.
        loader.adSlotId = adSlotId;

        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.loadInterstitial(adSlotId);
        } else {
            // Until the SDK config arrives the load is deferred to the loader's own callback.
            GMMediationAdSdk.registerConfigCallback(loader.configCallback);
        }
    }

    @Override
    public void destroy() {
        // super.destroy runs first; the rest applies only when a loader was ever created.
        super.destroy();

        final InterstitialAdLoader loader = this.loader;

        if (loader == null) {
            return;
        }

        final GMInterstitialAd interstitialAd = loader.interstitialAd;

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        // Drops the loader's references to the activity and to the callback that points back at
        // this controller.
        loader.activity = null;
        loader.loadCallback = null;

        // A pending deferred load is no longer triggered by the config arriving.
        GMMediationAdSdk.unregisterConfigCallback(loader.configCallback);
    }
}
