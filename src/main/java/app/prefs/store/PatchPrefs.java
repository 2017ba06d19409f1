package app.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;

/** Named preference files the user-tag service keeps its answers in. */
public final class PatchPrefs {
    private PatchPrefs() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getStoredString(Context context, String name, String key, String defaultValue) {
        Object value = prefs(context, name).getAll().get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static int getStoredInt(Context context, String name, String key, int defaultValue) {
        Object value = prefs(context, name).getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static Map<String, ?> getStoredMap(Context context, String name) {
        return prefs(context, name).getAll();
    }

    public static void saveBundle(Context context, String name, Bundle bundle) {
        SharedPreferences.Editor editor = prefs(context, name).edit();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value != null) {
                editor.putString(key, String.valueOf(value));
            }
        }
        editor.commit();
    }

    public static void clearStored(Context context, String name) {
        prefs(context, name).edit().clear().commit();
    }
}
