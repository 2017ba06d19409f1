package app.media.model.record.media;

import android.os.Looper;

public class ThreadUtils {
    public ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
