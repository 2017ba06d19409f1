/*
 * Handles express-render events for one native ad: on render success the ad's rendered view is
 * moved into host's container, replacing whatever it held, and every other event is ignored.
 */
package ads.mediation;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

public final class NativeExpressAdListener
        implements GMNativeExpressAdListener {

    // fields --------------------------------------------------------

    public final GMNativeAd nativeAd;
    public final AdLayoutView host;

    // implementation ------------------------------------------------

    public NativeExpressAdListener(GMNativeAd nativeAd, AdLayoutView host) {
        this.nativeAd = nativeAd;
        this.host = host;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        final GMNativeAd nativeAd = this.nativeAd;
        final View adView = nativeAd.getExpressView();

        // detach the rendered view from any previous parent before moving it into the host
        final ViewParent parent = adView != null ? adView.getParent() : null;
        final ViewGroup adParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // Android lets a view have only one parent, and addView throws on a view that already has
        // one.
        if (adParent != null) {
            adParent.removeView(adView);
        }

        final FrameLayout container = host.container;

        if (container != null) {
            // Clears the container so it ends up holding only this ad's view.
            container.removeAllViews();
        }

        // If the container is null the view is left detached and shown nowhere.
        final FrameLayout target = host.container;

        if (target != null) {
            target.addView(adView);
        }
    }

    /**
     * A failed render leaves the container as it was.
     */
    @Override
    public void onRenderFail(View view, String reason, int code) {
    }
}
