package monitor;

import android.os.Bundle;

import app.device.ids.AppContext;

/** The engine's start event, sent through the app's event channel. */
public final class EventTracker {
    public static final int EVENT_ID = 84066677;

    public static void track(Bundle bundle, boolean immediate) {
        AppContext.sendEvent("monitor", EVENT_ID, bundle);
    }
}
