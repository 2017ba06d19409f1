/*
 * Manages one banner ad by creating a BannerAdController on first use and reusing it afterwards,
 * using the activity, container and placementId inherited from AdInstance. isReady and loadAd both
 * read the controller's ad field, so a load happens only while no ready ad is held. The anonymous
 * callbacks run later on SDK events and read the bannerController field and the inherited reporter
 * at that time, not at construction. destroy releases the ad and the controller's references but
 * leaves the bannerController field set.
 */
package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;

import android.view.View;

public final class BannerAdManager extends AdInstance {

    /**
     * Stays null until loadAd runs with placementId, activity and container all non-null. destroy
     * clears the controller's inner fields but not this reference, so a later loadAd reuses the
     * same controller.
     */
    public BannerAdController bannerController;

    @Override
    public boolean isReady() {
        // A missing controller or a missing ad both count as not ready.
        BannerAdController bannerAdController = this.bannerController;
        GMBannerAd ad = bannerAdController == null ? null : bannerAdController.ad;
        return (ad == null ? false : ad.isReady());
    }

    @Override
    public void loadAd() {
        BannerAdController bannerAdController = this.bannerController;
        GMBannerAd ad = bannerAdController == null ? null : bannerAdController.ad;
        boolean ready = ad == null ? false : ad.isReady();
        // A ready ad short-circuits loading, so repeated loadAd calls do not replace a banner that
        // can already be shown.
        if (!ready) {
            String slotId = this.placementId;
            // Each missing input returns silently before a controller is created, so nothing is
            // loaded and no callback fires.
            if (slotId == null) {
                return;
            }
            final Activity activity = this.activity;
            if (activity == null) {
                return;
            }
            final ViewGroup container = this.container;
            if (container == null) {
                return;
            }
            BannerAdController bannerAdController2 = this.bannerController;
            // Only the first successful call builds the controller. Later calls keep the callbacks
            // bound to the container captured here, even if this.container has changed since.
            if (bannerAdController2 == null) {
                bannerAdController2 = new BannerAdController(activity, new GMBannerAdLoadCallback() {

                    @Override
                    public void onAdLoaded() {
                        // The reporter is read when the load finishes, so a reporter assigned
                        // after loadAd still receives the success report.
                        AdEventReporter event = BannerAdManager.this.reporter;
                        if (event != null) {
                            event.reportSuccess();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(AdError p0) {
                        // On a failed load the captured container is emptied, so no view from an
                        // earlier banner is left showing.
                        container.removeAllViews();
                    }
                }, new GMBannerAdListener() {
                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        BannerAdController bannerController = BannerAdManager.this.bannerController;
                        GMBannerAd ad = bannerController == null ? null : bannerController.ad;
                        if (ad != null) {
                            GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                            if (!(showEcpm == null)) {
                                showEcpm.getPreEcpm();
                            }
                        }
                        BannerAdController bannerController2 = BannerAdManager.this.bannerController;
                        GMBannerAd ad2 = bannerController2 == null ? null : bannerController2.ad;
                        if (ad2 != null) {
                            GMAdEcpmInfo showEcpm2 = ad2.getShowEcpm();
                            if (!(showEcpm2 == null)) {
                                showEcpm2.getAdNetworkRitId();
                            }
                        }
                        // The ad is looked up again at close time and destroyed, but the
                        // controller keeps its ad field, so isReady still queries that destroyed
                        // instance.
                        BannerAdController bannerController3 = BannerAdManager.this.bannerController;
                        GMBannerAd ad3 = bannerController3 == null ? null : bannerController3.ad;
                        if (!(ad3 == null)) {
                            ad3.destroy();
                        }
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdShowFail(AdError p0) {
                    }
                }, new GMNativeToBannerListener() {
                    @Override
                    public View getGMBannerViewFromNativeAd(GMNativeAdInfo ad) {
                        // Returns the base listener's view unchanged, so native ads served into
                        // this banner slot use the default rendering.
                        View gmBannerViewFromNativeAd = super.getGMBannerViewFromNativeAd(ad);
                        return gmBannerViewFromNativeAd;
                    }
                });
                this.bannerController = bannerAdController2;
            }
            // This runs for both a new and a reused controller, and always with the current
            // placementId.
            bannerAdController2.load(slotId);
        }
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the controller-owned objects.
        super.destroy();
        BannerAdController bannerController = this.bannerController;
        if (bannerController != null) {
            GMBannerAd ad = bannerController.ad;
            if (!(ad == null)) {
                ad.destroy();
            }
            // Dropping the activity, ad and listener means the controller no longer holds the
            // screen. Unregistering configCallback stops the SDK from calling back into it after
            // teardown.
            bannerController.activity = null;
            bannerController.ad = null;
            bannerController.adListener = null;
            GMMediationAdSdk.unregisterConfigCallback(bannerController.configCallback);
        }
    }
}
