/*
 * Abstract base for native ad views built on TTNativeAdView, giving subclasses three empty hooks
 * to override and a holder for a close callback. ActivityLifecycleTracker calls onAdClicked when
 * its activity pauses and onAdDismissed when it resumes. Nothing here invokes onAdShown or
 * onAdCloseCallback itself.
 */
package ads.mediation;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.msdk.api.format.TTNativeAdView;

import java.util.LinkedHashMap;

import kotlin.Unit;
import app.util.ArgChecker;
import kotlin.jvm.functions.Function0;

/**
 * View that hosts the native ad and propagates lifecycle hooks.
 */
public abstract class BaseAdNativeView extends TTNativeAdView {

    public BaseAdNativeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ArgChecker.checkNotNull(context, "context");

        new LinkedHashMap();
    }

    // Hooks for subclasses; empty by default
    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public final Function0<Unit> getOnAdCloseCallback() {
        return this.onAdCloseCallback;
    }

    /**
     * A null callback is accepted and simply replaces any previous one.
     */
    public final void setOnAdCloseCallback(Function0<Unit> callback) {
        this.onAdCloseCallback = callback;
    }

    // ---- fields ----
    public Function0<Unit> onAdCloseCallback;

}
