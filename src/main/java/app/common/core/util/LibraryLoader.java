package app.common.core.util;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads the app's native libraries: through the loader that registered itself (the hot-patch manager, which
 * takes a patched copy where there is one), else from the APK.
 */
public final class LibraryLoader {

    public interface LoadCallback {
        void onLoad(String name);
    }

    public static final CopyOnWriteArrayList<LoadCallback> callbacks = new CopyOnWriteArrayList<>();

    public static void addLoadCallback(LoadCallback callback) {
        callbacks.add(callback);
    }

    public static void loadLibrary(Context context, String name) {
        if (callbacks.isEmpty()) {
            System.loadLibrary(name);
            return;
        }
        callbacks.get(0).onLoad(name);
    }
}
