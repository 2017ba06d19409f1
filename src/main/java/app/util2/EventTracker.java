package app.util2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventTracker {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Companion companion = new Companion(null);

    public static final Handler getMainHandler() {
        return mainHandler;
    }

    public static final class Companion {
        public Companion() {
        }

        public final Handler getHandler() {
            return getMainHandler();
        }

        public final Handler getMainHandler() {
            return EventTracker.getMainHandler();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
