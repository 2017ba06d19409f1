package app.reflect;

import android.util.Log;

/** Where the reflection helpers report their failures. */
public final class HookBridge {
    private HookBridge() {
    }

    public static void logError(Throwable t) {
        Log.e("HookBridge", "reflection failed", t);
    }
}
