package app.cachefiles;

import android.os.Bundle;

import app.device.ids.AppContext;

/** Sends the crash handler's own events (launch crashes, faults of the handler) with the app's events. */
public final class CrashEventLogger {

    public static void logEvent(int eventId, Bundle params) {
        AppContext.sendEvent("crash", eventId, params);
    }
}
