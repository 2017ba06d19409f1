// Stand-in for the GroMore ad SDK (not served by any registry): what the ad objects here share: slot id, ready flag, eCPM info,
// a plain "Ad" view, and callbacks posted in order on the main looper (dropped once destroyed).
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class GMBaseAd {
    protected final Context context;
    protected final String adUnitId;
    protected boolean ready;
    private boolean destroyed;
    private TextView view;

    protected GMBaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo(adUnitId);
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    protected final void post(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) main.post(() -> { if (!destroyed) step.run(); });
    }

    protected final View adView() {
        if (view == null) {
            view = new TextView(context);
            view.setText("Ad");
        }
        return view;
    }
}
