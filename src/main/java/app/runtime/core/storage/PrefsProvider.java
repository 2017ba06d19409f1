package app.runtime.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preference files by name. */
public final class PrefsProvider {
    private PrefsProvider() {
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
