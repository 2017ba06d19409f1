package ads.mediation;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.msdk.api.format.TTNativeAdView;

import java.util.LinkedHashMap;

import core.VoidResult;
import core.util.PhraseUtilPkg.ArgChecker;
import core.util.callback.Callback0;

/**
 * View that hosts the native ad and propagates lifecycle hooks.
 */
public abstract class BaseAdNativeView extends TTNativeAdView {

    public BaseAdNativeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ArgChecker.checkNotNull(context, "context");

        // The map is created and dropped; no reference is kept.
        new LinkedHashMap();
    }

    // Hooks for subclasses; empty by default
    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    /**
     * May return null when no close callback was set.
     */
    public final Callback0<VoidResult> getOnAdCloseCallback() {
        return this.onAdCloseCallback;
    }

    public final void setOnAdCloseCallback(Callback0<VoidResult> callback) {
        this.onAdCloseCallback = callback;
    }

    // ---- fields ----
    public Callback0<VoidResult> onAdCloseCallback;

}
