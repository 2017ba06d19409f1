package app.cachefiles;

import android.content.Context;
import android.content.SharedPreferences;

import app.text.lookup.StringDecoder.StringDecryptor;

/** The crash handler's small state: the version last run, the last launch or crash time, launch-crash counts. */
public final class PrefsStore {
    public static final String RECORD = "record";
    public static final String ENABLED = "enabled";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("crash_handler", Context.MODE_PRIVATE);
    }

    /** Keeps the device and version code; true when they differ from the ones kept before (a new install or version). */
    public static boolean recordValue(Context context, String deviceId, int versionCode) {
        String record = deviceId + "/" + versionCode;
        boolean changed = !record.equals(prefs(context).getString(RECORD, null));
        prefs(context).edit().putString(RECORD, record).putBoolean(ENABLED, changed).apply();
        return changed;
    }

    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean(ENABLED, false);
    }

    /** The launch time, kept under the key that CrashHandler.resolveAction reads the last time from. */
    public static void saveLastRun(Context context, long time) {
        putLong(context, StringDecryptor.decrypt(""), time);
    }

    /** The crash time, under the same key. */
    public static void saveTimestamp(Context context, long time) {
        putLong(context, StringDecryptor.decrypt(""), time);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
