package app.util2;

import android.os.Handler;

/** The main-thread handler of {@link EventTracker} under the name most callers use. */
public final class MainHandler {
    public static final EventTracker.Companion companion = EventTracker.companion;
    public static final EventTracker.Companion Companion = EventTracker.companion;

    private MainHandler() {
    }

    public static Handler getMainHandler() {
        return EventTracker.getMainHandler();
    }
}
