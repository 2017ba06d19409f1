package app.net.core;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.common.DigestHelper;
import app.device.ids.AppContext;

/**
 * What the network and login code reads of the host app (ids, channel, version, carrier) and where it reports request
 * errors and request events.
 */
public final class Analytics {
    private static final Analytics instance = new Analytics();
    private static final Settings settings = new Settings();
    private final RequestInfo requestInfo = new RequestInfo();

    public static Analytics getInstance() {
        return instance;
    }

    public static Settings getSettings() {
        return settings;
    }

    public String getAppId() {
        return AppContext.getAppId();
    }

    public String getChannelId() {
        return AppContext.getChannel();
    }

    public int getVersionCode() {
        return AppContext.getVersionCode();
    }

    public String getSecret() {
        return DigestHelper.getSeedString();
    }

    public Bundle getExtraParams() {
        return requestInfo.getBundle();
    }

    public String getCarrier() {
        TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getNetworkOperatorName();
    }

    public int[] getSupportedCodes() {
        return new int[0];
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void report(Context context, int code, String message) {
        Log.w("Analytics", "request failed: " + code + " " + message);
    }

    public void logEvent(int eventId, Bundle params) {
        Log.i("Analytics", eventId + " " + params);
    }

    /** Extra values sent with each request's header bundle. */
    public static final class RequestInfo {
        private final Bundle bundle = new Bundle();

        public Bundle getBundle() {
            return new Bundle(bundle);
        }
    }

    /** Login settings: whether a password login keeps the password (off). */
    public static final class Settings {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
