package app.patch.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.File;
import java.util.Map;

/** Small named stores of values (one preferences file each) shared by the app's background parts. */
public final class PatchPrefs {
    public static final String PREFIX = "store_";

    public static SharedPreferences store(Context context, String name) {
        return context.getSharedPreferences(PREFIX + name, Context.MODE_PRIVATE);
    }

    /** Loads the stores that exist on a background thread at start, so that the first reads do not wait for the disk. */
    public static void loadStart(Context context) {
        String[] files = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].startsWith(PREFIX) && files[i].endsWith(".xml")) {
                context.getSharedPreferences(files[i].substring(0, files[i].length() - 4), Context.MODE_PRIVATE).getAll();
            }
        }
    }

    /** A value read as text, whatever type it was stored as (the user-tag stores keep values under shared names). */
    public static String getStoredString(Context context, String name, String key, String defValue) {
        Object value = store(context, name).getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public static int getStoredInt(Context context, String name, String key, int defValue) {
        Object value = store(context, name).getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defValue;
    }

    public static Map<String, ?> getStoredMap(Context context, String name) {
        return store(context, name).getAll();
    }

    public static void saveBundle(Context context, String name, Bundle bundle) {
        SharedPreferences.Editor editor = store(context, name).edit();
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
        store(context, name).edit().clear().commit();
    }
}
