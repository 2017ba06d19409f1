package app.base.runtime.worker;

import android.os.HandlerThread;

/** One shared background thread with a looper. */
public final class BackgroundThread {
    private static HandlerThread thread;

    public static synchronized HandlerThread get() {
        if (thread == null) {
            thread = new HandlerThread("background");
            thread.start();
        }
        return thread;
    }
}
