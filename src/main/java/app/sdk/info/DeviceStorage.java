package app.sdk.info;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.ids.AppContext;
import app.info.storage.AppSession;

/** Values kept for the device across launches (switches the device helpers and the tag service read). */
public final class DeviceStorage {
    private static final String NAME = "device_storage";

    private DeviceStorage() {
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasKey(String key) {
        return prefs().contains(key);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static int getInt(String key, long defaultValue) {
        return (int) getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static int getLaunchCount() {
        return AppSession.getLaunchCount();
    }
}
