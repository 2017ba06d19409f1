/*
 * Loads and shows one rewarded video ad through a RewardAdLoader that is created on first load and
 * kept until destroy(). loadAd shows an ad that is already ready; otherwise it sets loading, tells
 * holder the load started, and loads at once or after the SDK config arrives. The load callbacks
 * clear loading, and the cached callback shows the ad when autoShow is on. showAd attaches a
 * listener that forwards playback events to holder with the ad's show eCPM data, then shows the
 * ad, and closing the ad calls destroy(), so the next load starts with a new loader.
 */
package ads.mediation;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

import app.util.ArgChecker;

public final class RewardVideoAd extends AdInstance {

    public RewardAdLoader rewardLoader;

    /**
     * False before the first load and after destroy(), since both leave rewardLoader null.
     */
    @Override public boolean isReady() {
        final RewardAdLoader loader = rewardLoader;
        if (loader != null) {
            GMRewardAd ad = loader.rewardAd;
            return ad != null && ad.isReady();
        }
        return false;
    }

    /**
     * placementId is used as the ad slot code. Show does nothing when it or activity is null.
     */
    @Override public void loadAd() {
        final String codeId = placementId;
        if (codeId == null) return;

        final Activity activity = this.activity;
        if (activity == null) return;

        final RewardAdLoader loader = rewardLoader;
        // A ready ad is shown straight away and reported as coming from cache; because showAd
        // returns early when autoShow is off, in that case this call neither shows nor requests
        // anything.
        final boolean hasCache = loader != null
                && loader.rewardAd != null
                && loader.rewardAd.isReady();

        if (hasCache) { showAd(true);
        } else {
            // loading is set before any asynchronous work, so repeated calls made before a load
            // callback arrives return here; each of the three load callbacks clears it again.
            if (shown) return;
            if (loading) return;
            loading = true;

            if (holder != null) {
                holder.start(key, codeId);
            }

            // The loader is created once and reused until destroy() clears it.
            RewardAdLoader loader1 = rewardLoader;
            if (loader1 == null) {
                // The anonymous callbacks read loading, autoShow and holder from this instance
                // when they fire, not when they are created.
                loader1 = new RewardAdLoader(activity, new GMRewardedAdLoadCallback() {
                    // The cached callback is the one that shows the ad, and it passes false so the
                    // show is reported as a fresh load rather than a cache hit.
                    @Override public void onRewardVideoCached() {
                        loading = false;

                        if (autoShow) { showAd(false); }
                    }
                    // Reports success but does not show; showing waits for onRewardVideoCached.
                    @Override public void onRewardVideoAdLoad() {
                        loading = false;

                        if (holder != null) {
                            holder.reportSuccess();
                        }
                    }
                    // Clearing loading on failure lets the next loadAd call try again.
                    @Override public void onRewardVideoLoadFail(AdError p0) {
                        ArgChecker.checkNotNull(p0, "p0");

                        loading = false;

                        if (holder != null) {
                            holder.reportError(p0);
                        }
                    }
                });

                rewardLoader = loader1;
            }

            // style is passed to the loader as its orientation. Both fields are set before any
            // deferred load, because configLoad reads them when it fires.
            int sceneCode = style;
            loader1.orientation = sceneCode;
            loader1.slotId = codeId;

            // When the config is not yet loaded, the callback stays registered until destroy()
            // unregisters it.
            if (GMMediationAdSdk.configLoadSuccess()) {
                loader1.loadAd(codeId, sceneCode);
            } else {
                GMMediationAdSdk.registerConfigCallback(loader1.configCallback);
            }
        }
    }

    @Override public void destroy() {
        // Parent cleanup runs first, then the ad and the loader's references are released.
        super.destroy();

        final RewardAdLoader loader = rewardLoader;

        if (loader != null) {
            GMRewardAd ad = loader.rewardAd;
            if (ad != null) { ad.destroy(); }

            // Dropping the loader's activity and callback means the loader no longer refers to the
            // activity or to this instance's callbacks.
            loader.activity = null;
            loader.loadCallback = null;

            GMMediationAdSdk.unregisterConfigCallback(loader.configCallback);
        }

        // Clearing the loader makes the next loadAd() build a fresh loader.
        rewardLoader = null;
    }

    public void showAd(final boolean fromCache) {
        // Does nothing when autoShow is off, when no loader exists or when the loader has no ad
        // yet.
        if (!autoShow) return;

        final RewardAdLoader loader = rewardLoader;
        if (loader == null) return;

        final GMRewardAd ad = loader.rewardAd;
        if (ad == null) return;

        // A new listener is attached on every call and captures fromCache and this ad, so all
        // events from this show are reported with the same cache flag.
        ad.setRewardAdListener(new GMRewardedAdListener() {
            @Override public void onRewardedAdShow() {
                if (holder != null) {
                    // Each report reads the show eCPM again and passes null for the network name,
                    // pre-eCPM, network slot ID and bidding type whenever the SDK has no eCPM for
                    // the show.
                    holder.reportShowEventExtended(
                            /* arg0 = */ fromCache,
                            /* arg1 = */ getPlatformCode(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), 4),
                            /* arg2 = */ mapSceneCode(4),
                            /* arg3 = */ null, null, null,
                            /* arg6 = */ ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(),
                            /* arg7 = */ ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                            /* arg8 = */ ad.getShowEcpm() == null ? null : Integer.valueOf(ad.getShowEcpm().getReqBiddingType())
                    );
                }
            }
            @Override public void onRewardClick() {
                if (holder != null) {
                    // mask 112 leaves the three null arguments to their defaults
                    AdEventReporter.reportEventExtended$default(
                            holder,
                            fromCache,
                            "",
                            getPlatformCode(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), 4),
                            mapSceneCode(4),
                            null, null, null,
                            ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(),
                            ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                            ad.getShowEcpm() == null ? null : Integer.valueOf(ad.getShowEcpm().getReqBiddingType()),
                            112
                    );
                }
            }
            @Override public void onVideoComplete() {
                if (holder != null) {
                    // Only a completed video triggers notifyShow; skipping reports a close event
                    // instead.
                    holder.notifyShow();
                }
            }
            @Override public void onRewardedAdClosed() {
                if (holder != null) {
                    // The report is sent before destroy(), which releases the ad and clears
                    // rewardLoader.
                    holder.reportShowEvent(fromCache,
                            getPlatformCode(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), 4),
                            mapSceneCode(4),
                            ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(),
                            ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                            ad.getShowEcpm() == null ? null : Integer.valueOf(ad.getShowEcpm().getReqBiddingType())
                    );
                }
                // Closing always tears the ad down, so the next loadAd builds a new loader and
                // requests a new ad.
                destroy();
            }
            @Override public void onVideoError() {
                // A playback error notifies holder but does not call destroy().
                if (holder != null)
                    holder.notifyClose();
            }
            @Override public void onRewardVerify(RewardItem p0) {
                ArgChecker.checkNotNull(p0, "p0");
                // The reward item is passed on only after the null check.
                notifyRewarded(p0);
            }
            @Override public void onSkippedVideo() {
                if (holder != null) {
                    holder.reportCloseEvent(fromCache,
                            getPlatformCode(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), 4),
                            mapSceneCode(4),
                            ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(),
                            ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                            ad.getShowEcpm() == null ? null : Integer.valueOf(ad.getShowEcpm().getReqBiddingType())
                    );
                }
            }
            @Override public void onRewardedAdShowFail(AdError p0) {
                ArgChecker.checkNotNull(p0, "p0");
                if (holder != null) {
                    holder.reportShowError(p0);
                }
            }
        });

        // Replay events go to a separate listener, whose callbacks only check their arguments.
        ad.setRewardPlayAgainListener(new RewardPlayAgainListener());

        // If the ad is not ready or there is no activity, nothing is shown and no show event is
        // reported, though both listeners remain attached.
        if (ad.isReady() && activity != null) {
            ad.showRewardAd(activity);
            if (holder != null) {
                // This report reads the eCPM through rewardLoader with a null check at each step,
                // passing null for each eCPM value when any link is missing.
                holder.reportEvent(fromCache,
                        getPlatformCode(rewardLoader == null || rewardLoader.rewardAd == null || rewardLoader.rewardAd.getShowEcpm() == null ? null : rewardLoader.rewardAd.getShowEcpm().getAdnName(), 4),
                        mapSceneCode(4),
                        rewardLoader == null || rewardLoader.rewardAd == null || rewardLoader.rewardAd.getShowEcpm() == null ? null : rewardLoader.rewardAd.getShowEcpm().getPreEcpm(),
                        rewardLoader == null || rewardLoader.rewardAd == null || rewardLoader.rewardAd.getShowEcpm() == null ? null : rewardLoader.rewardAd.getShowEcpm().getAdNetworkRitId(),
                        rewardLoader == null || rewardLoader.rewardAd == null || rewardLoader.rewardAd.getShowEcpm() == null ? null : Integer.valueOf(rewardLoader.rewardAd.getShowEcpm().getReqBiddingType())
                );
            }
        }
    }
}
