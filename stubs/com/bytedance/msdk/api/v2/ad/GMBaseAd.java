// Stand-in for the GroMore ad SDK (not served by any registry): what the ad objects here share: slot id, ready flag, eCPM info,
// a plain "Ad" view, callbacks posted in order on the main looper (dropped once destroyed), and loads that fail while the device
// has no network, as the real SDK's do.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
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

    /** The error a load ends with: none while the device has a network. */
    protected final AdError loadError() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? null : new AdError(-1, "network unavailable");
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
