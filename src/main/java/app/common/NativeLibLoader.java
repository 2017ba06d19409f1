package app.common;

import android.content.Context;

/** Loads native libraries; a library that doesn't load is reported as false, not thrown. */
public final class NativeLibLoader {
    private NativeLibLoader() {
    }

    public static boolean loadNativeLibrary(String path) {
        try {
            System.load(path);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean loadLibrary(Context context, String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
