/*
 * Loads one native ad for a placement through the mediation SDK and shows it in the host
 * container. Express ads get a template-rendered view; the others get a self-rendered image or
 * video layout chosen by the ad's image mode. loadAd either shows an already ready ad at once,
 * marked as from cache, or starts a single request through a lazily created NativeAdLoader. That
 * request's result comes back to NativeLoadCallback and, when autoShow is set, flows into
 * showAd(false). Closing a self-rendered view or calling destroy releases the ad and clears
 * nativeAd, so isReady turns false and the next loadAd requests again.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import app.plugin.launcher.res.LayoutIds;
import app.plugin.launcher.res.ViewIds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds at most one ad at a time in nativeAd; autoShow, container, activity, reporter, loading,
 * placementId and key are used here but declared outside this class, and they decide when and
 * where the ad appears and where events go.
 */
public final class GromoreNativeAd extends AdInstance {

    /**
     * Current ad: set by NativeLoadCallback, cleared by either close callback or by destroy, and
     * the only thing isReady inspects.
     */
    public GMNativeAd nativeAd;
    /**
     * Created on the first loadAd that actually requests, then reused by later requests until
     * destroy drops it.
     */
    public NativeAdLoader adLoader;
    /**
     * Only the video layout is stored here, which is what lets destroy run that view's close
     * callback.
     */
    public BaseAdNativeView nativeView;
    /**
     * Set to true on each successful load; nothing in this class sets it back to false.
     */
    public boolean adLoaded;

    /**
     * fromCache is true when loadAd found an ad that was already ready, and false when called
     * straight after a fresh load. If autoShow is off, the container is missing or the ad is not
     * ready, the method returns without reporting or adding anything.
     */
    public void showAd(final boolean fromCache) {
        if (!autoShow) return;

        if (container == null) return;
        if (nativeAd == null || !nativeAd.isReady()) return;

        final GMNativeAd currentAd = this.nativeAd;
        if (currentAd != null) {
            // This listener reports show and click events. For express ads it is replaced further
            // down by NativeExpressAdListener, so these reports only run for the self-rendered image and video
            // layouts.
            currentAd.setNativeAdListener(new GMNativeAdListener() {
                @Override
                public void onAdShow() {
                    // Resolves the URL for the current image mode at the moment the show event
                    // fires, so it reflects the ad held then.
                    String imageUrl = getAdImageUrl();
                    if (reporter != null) {
                        GMAdEcpmInfo showEcpm;
                        // Every network field comes from getShowEcpm, so a null ad or null ecpm
                        // info yields null values instead of a failure; 7 is passed unchanged, as
                        // at every other call in this class.
                        final String adnName = formatAdnName(
                                nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null ? showEcpm.getAdnName() : null, 7);
                        final Integer adnCode = getAdnCode(7);
                        final String title = nativeAd != null ? nativeAd.getTitle() : null;
                        final String description = nativeAd != null ? nativeAd.getDescription() : null;
                        final String preEcpm = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                                ? showEcpm.getPreEcpm() : null;
                        final String ritId = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                                ? showEcpm.getAdNetworkRitId() : null;
                        final Integer biddingType = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                                ? showEcpm.getReqBiddingType() : null;
                        // The extended show report carries the network code, title, description
                        // and media URL alongside the ecpm fields.
                        reporter.reportShowEventExtended(fromCache, adnName, adnCode, title, description,
                                imageUrl, preEcpm, ritId, biddingType);
                    }
                }

                //点击回调
                @Override
                public void onAdClick() {
                    String imageUrl = getAdImageUrl();
                    if (reporter != null) {
                        GMAdEcpmInfo showEcpm;
                        final String adnName = formatAdnName(
                                nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null ? showEcpm.getAdnName() : null, 7);
                        // In the slot where the show report passes getAdnCode(7), the click report
                        // passes the ad's image mode instead.
                        final Integer adImageMode = nativeAd != null ? nativeAd.getAdImageMode() : null;
                        final String title = nativeAd != null ? nativeAd.getTitle() : null;
                        final String description = nativeAd != null ? nativeAd.getDescription() : null;
                        final String preEcpm = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                                ? showEcpm.getPreEcpm() : null;
                        final String ritId = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                                ? showEcpm.getAdNetworkRitId() : null;
                        final Integer biddingType = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                                ? showEcpm.getReqBiddingType() : null;
                        reporter.reportEventExtended(fromCache, adnName, adImageMode, title, description,
                                imageUrl, preEcpm, ritId, biddingType);
                    }
                }
            });
        }

        getAdImageUrl();
        // This report is sent once per showAd call, before any view is built, so it goes out even
        // when the activity is null and nothing ends up in the container.
        if (reporter != null) {
            GMAdEcpmInfo showEcpm;
            final String adnName = formatAdnName(
                    nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null ? showEcpm.getAdnName() : null, 7);
            final Integer adnCode = getAdnCode(7);
            if (nativeAd != null) {
                nativeAd.getTitle();
            }
            if (nativeAd != null) {
                nativeAd.getDescription();
            }
            final String preEcpm = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                    ? showEcpm.getPreEcpm() : null;
            final String ritId = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                    ? showEcpm.getAdNetworkRitId() : null;
            final Integer biddingType = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                    ? showEcpm.getReqBiddingType() : null;
            reporter.reportEvent(fromCache, adnName, adnCode, preEcpm, ritId, biddingType);
        }

        // Express ads always take this branch, whatever their image mode, so the image-mode
        // layouts below only handle self-rendered ads.
        if (nativeAd != null && nativeAd.isExpressAd()) {
            if (activity != null) {

                final AdLayoutView adView = new AdLayoutView(activity, null, 0);
                if (container != null) {
                    // The container is cleared before the new view is added, so a repeated show
                    // leaves only one ad in it.
                    container.removeAllViews();
                    // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT constants: full
                    // width, height sized to the content.
                    container.addView(adView, new ViewGroup.LayoutParams(-1, -2));
                }

                // template rendering
                final GMNativeAd gmNativeAd = this.nativeAd;
                if (gmNativeAd != null) {
                    // Setting the listener here replaces the reporting listener set at the top of
                    // showAd. Rendering comes after it so that render results reach NativeExpressAdListener.
                    gmNativeAd.setNativeAdListener(new NativeExpressAdListener(gmNativeAd, adView));
                }
                if (gmNativeAd != null) {
                    gmNativeAd.render();
                }
            }
        } else {

            // The mode picks the layout: for example, mode 15 goes to the video branch, while a
            // mode with no branch here, such as 1, leaves the container untouched and shows
            // nothing.
            Integer gmAdImageMode = nativeAd != null ? nativeAd.getAdImageMode() : null;

            // modes 2, 3 and 16 show a single image
            if ((gmAdImageMode != null && gmAdImageMode == 2) ||
                    (gmAdImageMode != null && gmAdImageMode == 3) || (gmAdImageMode != null && gmAdImageMode == 16)) {

                final DialogController adView;

                if (container != null) {
                    // The container is cleared even when the activity is null, in which case it
                    // stays empty.
                    container.removeAllViews();
                }

                if (activity != null) {
                    adView = new DialogController(activity, null, 0);
                    // Closing reports a show event and then destroys the ad. After that, isReady
                    // is false and the next loadAd fetches a fresh ad.
                    adView.setOnAdCloseCallback(new ShowCloseCallback(fromCache));
                    if (container != null) {
                        container.addView(adView, new ViewGroup.LayoutParams(-1, -2));
                    }

                    // Binding events
                    final GMNativeAd gmNativeAd = this.nativeAd;
                    // The binder maps the image layout's view ids so the SDK can locate the title,
                    // logo area, main image and description inside the registered view.
                    final GMViewBinder gmViewBinder = new GMViewBinder.Builder(LayoutIds.imageAdLayout)
                            .titleId(ViewIds.title)
                            .logoLayoutId(ViewIds.logoLayout)
                            .mainImageId(ViewIds.mainImage)
                            .descriptionTextId(ViewIds.description)
                            .build();

                    //渲染依赖
                    List<View> clickViews = new ArrayList<>();
                    // The root view is always clickable; each subview is added only if the layout
                    // supplied it, so missing views are simply skipped.
                    clickViews.add(adView);
                    if (adView.logoView != null) {
                        clickViews.add(adView.logoView);
                    }
                    if (adView.titleView != null) {
                        clickViews.add(adView.titleView);
                    }
                    if (adView.descriptionView != null) {
                        clickViews.add(adView.descriptionView);
                    }
                    if (adView.containerLayout != null) {
                        clickViews.add(adView.containerLayout);
                    }
                    // Left empty, so no view is registered as creative-only.
                    List<View> creativeViews = new ArrayList<>();

                    TTNativeAdView ttNativeAdView;
                    ttNativeAdView = adView.nativeAdView;
                    // If the layout has no native ad view or the ad is null, registration is
                    // skipped; the texts below are still filled in, but the SDK gets no view to
                    // track.
                    if (ttNativeAdView != null && gmNativeAd != null) {
                        gmNativeAd.registerView(activity, ttNativeAdView, clickViews, creativeViews, gmViewBinder);
                    }
                    if (adView.titleView != null) {
                        adView.titleView.setText(gmNativeAd != null ? gmNativeAd.getTitle() : null);
                    }

                    if (adView.descriptionView != null) {
                        final String description = gmNativeAd != null ? gmNativeAd.getDescription() : null;
                        // A null description is replaced by a fixed label so the text view is
                        // never blank.
                        adView.descriptionView.setText(description != null ? description : "广告来源");
                    }

                    // The image load is skipped once the activity is finishing or destroyed, so no
                    // request is started for a screen that is going away.
                    if (!(activity.isFinishing() || activity.isDestroyed())) {
                        // load image
                        final ImageLoader.Builder loader = new ImageLoader.Builder(gmNativeAd != null ? gmNativeAd.getImageUrl() : null);
                        // The ad's single image URL is loaded into the logo view with a
                        // center-crop transform, so it fills the view and any overflow is cut off.
                        loader.into(adView.logoView);
                        loader.transform(new CenterCrop());
                        loader.execute();
                    }
                }
            } else if ((gmAdImageMode != null && gmAdImageMode == 15) ||
                    (gmAdImageMode != null && gmAdImageMode == 5)) {
                // modes 15 and 5 play a video

                if (container != null) {
                    container.removeAllViews();
                }
                if (activity != null) {
                    final NativeVideoView adView = new NativeVideoView(activity, null, 0);
                    adView.setOnAdCloseCallback(new VideoCloseCallback(fromCache));
                    // Storing the view here lets destroy invoke its close callback, which reports
                    // the show and releases the ad.
                    nativeView = adView;
                    if (container != null) {
                        container.addView(adView, new ViewGroup.LayoutParams(-1, -2));
                    }

                    // Binding events
                    final GMNativeAd gmNativeAd = this.nativeAd;
                    // The video view keeps its own reference to the ad, apart from this class's
                    // field.
                    adView.nativeAd = gmNativeAd;
                    final GMViewBinder gmViewBinder = new GMViewBinder.Builder(LayoutIds.videoAdLayout)
                            .titleId(ViewIds.title)
                            .logoLayoutId(ViewIds.logoLayout)
                            .mediaViewIdId(ViewIds.mediaView)
                            .descriptionTextId(ViewIds.description)
                            .build();
                    if (gmNativeAd != null) {
                        // Set before playVideo and registerView below, so both run with custom
                        // video already enabled.
                        gmNativeAd.setUseCustomVideo(true);
                    }

                    //渲染依赖
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(adView);
                    if (adView.mediaView != null) {
                        clickViews.add(adView.mediaView);
                    }
                    if (adView.titleView != null) {
                        clickViews.add(adView.titleView);
                    }
                    if (adView.descView != null) {
                        clickViews.add(adView.descView);
                    }
                    if (adView.container != null) {
                        clickViews.add(adView.container);
                    }
                    List<View> creativeViews = new ArrayList<>();

                    if (adView.mediaView != null) {
                        String videoUrl = gmNativeAd != null ? gmNativeAd.getVideoUrl() : null;
                        if (videoUrl == null) {
                            // A missing video URL becomes an empty string, so playVideo never
                            // receives null.
                            videoUrl = "";
                        }
                        // Playback is started before the view is registered with the SDK; it is
                        // skipped when the layout has no media view.
                        adView.playVideo(activity, gmNativeAd, adView.mediaView, videoUrl);
                    }

                    TTNativeAdView ttNativeAdView;
                    ttNativeAdView = adView.adView;
                    if (ttNativeAdView != null && gmNativeAd != null) {
                        gmNativeAd.registerView(activity, ttNativeAdView, clickViews, creativeViews, gmViewBinder);
                    }
                    if (adView.titleView != null) {
                        adView.titleView.setText(gmNativeAd != null ? gmNativeAd.getTitle() : null);
                    }
                    if (adView.descView != null) {
                        final String description = gmNativeAd != null ? gmNativeAd.getDescription() : null;
                        adView.descView.setText(description != null ? description : "广告来源");
                    }
                }
            } else if (gmAdImageMode != null && gmAdImageMode == 4) {
                // mode 4 is only shown as an express ad
                if (nativeAd != null && nativeAd.isExpressAd()) {
                    if (activity != null) {
                        final AdLayoutView adView = new AdLayoutView(activity, null, 0);
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(adView, new ViewGroup.LayoutParams(-1, -2));
                        }

                        // template rendering
                        final GMNativeAd gmNativeAd = this.nativeAd;
                        if (gmNativeAd != null) {
                            gmNativeAd.setNativeAdListener(new NativeExpressAdListener(gmNativeAd, adView));
                        }
                        if (gmNativeAd != null) {
                            gmNativeAd.render();
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        final GMNativeAd gmNativeAd;
        // Ready only when an ad is held and the SDK reports it ready; after a close or destroy the
        // field is null, so this returns false.
        return (gmNativeAd = this.nativeAd) != null && gmNativeAd.isReady();
    }

    @Override
    public void loadAd() {
        // Without a placement id or a live activity there is nothing to request, so the call
        // returns without touching loading.
        final String slotId = this.placementId;
        if (slotId == null) return;

        final Activity activity = this.activity;
        if (activity == null) return;

        final GMNativeAd gmNativeAd;
        // An ad that is already ready is shown as from cache, and no new request is made; loading
        // is left as it was.
        if ((gmNativeAd = this.nativeAd) != null && gmNativeAd.isReady()) {
            showAd(true);
            return;
        }

        // Only one request runs at a time. loading is cleared only in NativeLoadCallback, so
        // repeated calls return here until a result arrives.
        if (loading) return;
        loading = true;

        AdEventReporter adEventReporter = this.reporter;
        if (adEventReporter != null) {
            // The reporter is told the request has started, with this instance's key and the slot,
            // before the loader is set up.
            adEventReporter.start(key, slotId);
        }

        NativeAdLoader ldr = adLoader;
        // The callback object is created together with the loader, so every request made through
        // this loader reports back into this instance.
        if (ldr == null) {
            ldr = new NativeAdLoader(activity, new NativeLoadCallback());
            adLoader = ldr;
        }

        ldr.slotId = slotId;
        // A count of 1 matches onAdLoaded, which only takes the first ad in the returned list.
        ldr.adCount = 1;
        ldr.styleType = 2;

        // The request runs now only if the SDK config has already loaded; otherwise the loader's
        // config callback is registered with the SDK instead, and loading stays true.
        if (GMMediationAdSdk.configLoadSuccess()) {
            ldr.loadAd(slotId, 1, 2);
        }
        else {
            GMMediationAdSdk.registerConfigCallback(ldr.configCallback);
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, before any view callbacks or ad release in this class.
        super.destroy();

        final BaseAdNativeView baseAdNativeView = this.nativeView;
        if (baseAdNativeView != null) {
            // For a stored video view this is VideoCloseCallback: it sends a show report and
            // destroys the ad, setting nativeAd to null, so the release step below then finds
            // nothing left to destroy.
            final Function0<Unit> closeCallback = baseAdNativeView.getOnAdCloseCallback();
            if (closeCallback != null) {
                closeCallback.invoke();
            }
        }

        final BaseAdNativeView baseAdNativeView1;
        if ((baseAdNativeView1 = nativeView) != null) {
            // The view is notified and then dropped, so a later destroy does not run its callbacks
            // again.
            baseAdNativeView1.onAdShown();
        }
        nativeView = null;

        final GMNativeAd gmNativeAd;
        if ((gmNativeAd = nativeAd) != null) {
            gmNativeAd.destroy();
        }
        // Cleared even if it was already null, so isReady is false from here on.
        nativeAd = null;

        final NativeAdLoader ldr;
        if ((ldr = adLoader) != null) {
            final GMUnifiedNativeAd nativeAd;
            // The loader's own unified ad is destroyed, its activity and callback references are
            // cleared, and its config callback is unregistered. Dropping the loader afterwards
            // means the next loadAd builds a fresh one.
            if ((nativeAd = ldr.nativeAd) != null) {
                nativeAd.destroy();
            }
            ldr.activity = null;
            ldr.loadCallback = null;
            GMMediationAdSdk.unregisterConfigCallback(ldr.configCallback);
        }
        adLoader = null;
    }

    /**
     * Returns the media URL that matches the ad's image mode: the single image, all list images
     * joined, or the video URL. It returns null when the mode is unknown or no ad is held.
     */
    public final String getAdImageUrl() {
        String imageUrl = null;
        final Integer gmAdImageMode = (nativeAd != null) ? nativeAd.getAdImageMode() : null;
        // modes 2, 16 and 3 carry a single image, 4 an image list, 15 and 5 a video
        if ((gmAdImageMode != null && gmAdImageMode == 2) || (gmAdImageMode != null && gmAdImageMode == 16)
                || (gmAdImageMode != null && gmAdImageMode == 3)) {
            imageUrl = (nativeAd != null) ? nativeAd.getImageUrl() : null;
        } else if (gmAdImageMode != null && gmAdImageMode == 4) {
            final List<String> imageList = (nativeAd != null) ? nativeAd.getImageList() : null;
            if (imageList != null) {
                // A limit of -1 means no truncation, so the list ["u1", "u2"] becomes "u1, u2",
                // and an empty list becomes an empty string.
                imageUrl = CollectionsKt.joinToString(imageList, ", ", "", "", -1, "...", null);
            }
        } else if ((gmAdImageMode != null && gmAdImageMode == 15) || (gmAdImageMode != null && gmAdImageMode == 5)) {
            imageUrl = (nativeAd != null) ? nativeAd.getVideoUrl() : null;
        }
        return imageUrl;
    }

    /**
     * Attached to the self-rendered image view: when the user closes it, this sends the show
     * report and then releases the ad.
     */
    private class ShowCloseCallback implements Function0<Unit> {

        private final boolean fromCache;

        ShowCloseCallback(boolean fromCache) {
            this.fromCache = fromCache;
        }

        @Override
        public Unit invoke() {
            if (reporter != null) {
                GMAdEcpmInfo showEcpm;
                final String adnName = formatAdnName(
                        nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null ? showEcpm.getAdnName() : null, 7);
                final Integer adnCode = getAdnCode(7);
                final String preEcpm = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                        ? showEcpm.getPreEcpm() : null;
                final String ritId = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                        ? showEcpm.getAdNetworkRitId() : null;
                final Integer biddingType = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                        ? showEcpm.getReqBiddingType() : null;
                // This is the shorter show report, with no title, description or media URL, unlike
                // the one sent from onAdShow.
                reporter.reportShowEvent(fromCache, adnName, adnCode, preEcpm, ritId, biddingType);
            }

            final GMNativeAd nativeAd;
            if ((nativeAd = GromoreNativeAd.this.nativeAd) != null) {
                nativeAd.destroy();
            }

            // The field is set to null even when it was already null, so isReady turns false and
            // the next loadAd requests a new ad.
            GromoreNativeAd.this.nativeAd = null;

            // The Unit return value only satisfies the Function0 contract.
            return Unit.INSTANCE;
        }
    }

    /**
     * Attached to the video view and also invoked by destroy through nativeView. Each run reports
     * a show and then releases the ad.
     */
    private class VideoCloseCallback implements Function0<Unit> {

        private final boolean fromCache;

        VideoCloseCallback(boolean fromCache) {
            this.fromCache = fromCache;
        }

        @Override
        public Unit invoke() {

            if (reporter != null) {
                GMAdEcpmInfo showEcpm;
                final String adnName = formatAdnName(
                        nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null ? showEcpm.getAdnName() : null, 7);
                final Integer adnCode = getAdnCode(7);
                final String preEcpm = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                        ? showEcpm.getPreEcpm() : null;
                final String ritId = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                        ? showEcpm.getAdNetworkRitId() : null;
                final Integer biddingType = nativeAd != null && (showEcpm = nativeAd.getShowEcpm()) != null
                        ? showEcpm.getReqBiddingType() : null;
                reporter.reportShowEvent(fromCache, adnName, adnCode, preEcpm, ritId, biddingType);
            }

            final GMNativeAd nativeAd;
            if ((nativeAd = GromoreNativeAd.this.nativeAd) != null) {
                nativeAd.destroy();
            }
            // Clearing the field makes isReady false, so the next loadAd requests a new ad instead
            // of reshowing this one.
            GromoreNativeAd.this.nativeAd = null;

            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the result of each request made by the loader; both paths end the in-flight state
     * by clearing loading.
     */
    private class NativeLoadCallback implements GMNativeAdLoadCallback {

        @Override
        public void onAdLoaded(final List<GMNativeAd> list) {
            // Takes the first ad, or null when the list has no element at index 0.
            nativeAd = CollectionsKt.getOrNull(list, 0);

            if (nativeAd == null) {
                // A list with no usable ad is treated as a failure with code -1, so loading is
                // cleared and an error is reported instead of a success.
                onAdLoadedFail(
                        new AdError(-1, "native is null"));
                return;
            }

            // Cleared only after a non-null ad is in hand, so a null result takes the failure path
            // above.
            loading = false;

            final AdEventReporter reporter = GromoreNativeAd.this.reporter;
            if (reporter != null) {
                reporter.reportSuccess();
            }

            adLoaded = true;

            // With autoShow set the fresh ad is shown at once as not from cache; otherwise it
            // waits for the next loadAd, which will find it ready.
            if (autoShow) {
                showAd(false);
            }
        }

        @Override
        public void onAdLoadedFail(final AdError adError) {
            // Clearing loading here lets the next loadAd start a new request after a failure.
            loading = false;

            final AdEventReporter reporter = GromoreNativeAd.this.reporter;
            if (reporter != null) {
                reporter.reportError(adError);
            }
        }
    }
}
