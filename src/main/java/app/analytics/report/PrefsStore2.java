package app.analytics.report;

import android.content.Context;

/** The download reports' small preference store (the ids of the items being played). */
public final class PrefsStore2 {
    private static final String NAME = "download_reports";

    private PrefsStore2() {
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
