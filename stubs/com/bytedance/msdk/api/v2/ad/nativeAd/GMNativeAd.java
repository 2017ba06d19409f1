// Stand-in for the GroMore ad SDK (not served by any registry): one loaded native ad, an express (template) ad titled "Ad": render()
// calls back render success, then shown; its express view is a plain "Ad" view. No image or video.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.Collections;
import java.util.List;

public class GMNativeAd extends GMBaseAd {
    private GMNativeAdListener listener;

    GMNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
        ready = true;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() { return true; }

    public int getAdImageMode() { return 0; }

    public String getTitle() { return "Ad"; }

    public String getDescription() { return null; }

    public String getImageUrl() { return null; }

    public List<String> getImageList() { return Collections.emptyList(); }

    public String getVideoUrl() { return null; }

    public void render() {
        GMNativeAdListener l = listener;
        if (l instanceof GMNativeExpressAdListener) {
            // -1 x -2: as wide as the parent, as tall as the content.
            post(() -> ((GMNativeExpressAdListener) l).onRenderSuccess(-1, -2), l::onAdShow);
        }
    }

    public View getExpressView() { return adView(); }

    public void registerView(Activity activity, TTNativeAdView adView, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
    }

    public void setUseCustomVideo(boolean useCustomVideo) {
    }

    public GMNativeCustomVideoReporter getGMNativeCustomVideoReporter() { return null; }

    public void resume() {
    }
}
