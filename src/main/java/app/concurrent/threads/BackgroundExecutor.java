package app.concurrent.threads;

import android.os.HandlerThread;

/** One background thread with a looper, shared by the helpers that post delayed work (receivers, tag uploads). */
public final class BackgroundExecutor {
    private static HandlerThread thread;

    private BackgroundExecutor() {
    }

    public static synchronized HandlerThread getHandlerThread() {
        if (thread == null) {
            thread = new HandlerThread("background");
            thread.start();
        }
        return thread;
    }
}
