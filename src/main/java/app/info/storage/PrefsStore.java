package app.info.storage;

import android.content.SharedPreferences;

import app.device.ids.AppContext;
import app.runtime.core.storage.PrefsProvider;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * Helpers for reading and writing shared preferences.
 */
public class PrefsStore {

    /** Name of the preference file used by the "named" accessors. */
    public static final String prefsName =
            ConfigHelper.getConfigString() + StringDecryptor.decrypt("");

    /**
     * Return the default SharedPreferences instance.
     *
     * @return SharedPreferences instance.
     */
    public static SharedPreferences getPreferences() {
        return PrefsProvider.getPrefs(AppContext.getContext(), StringDecryptor.decrypt(""));
    }

    /**
     * Return an editor for the default SharedPreferences instance.
     *
     * @return SharedPreferences.Editor instance.
     */
    public static SharedPreferences.Editor getEditor() {
        return PrefsProvider.getPrefs(AppContext.getContext(), StringDecryptor.decrypt("")).edit();
    }

    /**
     * Return the SharedPreferences instance named by the prefsName field.
     *
     * @return SharedPreferences instance for the prefsName field.
     */
    public static SharedPreferences getNamedPreferences() {
        return PrefsProvider.getPrefs(AppContext.getContext(), prefsName);
    }

    /**
     * Return an editor for the SharedPreferences instance named by the prefsName field.
     *
     * @return SharedPreferences.Editor instance for the prefsName field.
     */
    public static SharedPreferences.Editor getNamedEditor() {
        return PrefsProvider.getPrefs(AppContext.getContext(), prefsName).edit();
    }

    /**
     * Read an Integer value from the named preferences.
     *
     * @param key The key value of the value being accessed.
     * @param defaultValue Default value if the current value is not set.
     * @return Value associated with the given key value.
     */
    public static int readInt(final String key, final int defaultValue) {
        return getNamedPreferences().getInt(key, defaultValue);
    }

    /**
     * Write an Integer value to the given SharedPreferences.Editor instance with the given key
     * value.
     *
     * @param key The key value of the value being stored.
     * @param value Integer value to store with the given key value.
     * @param editor SharedPreferences.Editor to which the value will be written.
     */
    public static void writeInt(final String key, final int value,
                                   final SharedPreferences.Editor editor) {
        editor.putInt(key, value);
    }

    /**
     * Save an Integer value to the named preferences.
     *
     * @param key The key value to identify the value being stored.
     * @param value The value being stored.
     */
    public static void saveInt(final String key, final int value) {
        SharedPreferences.Editor editor = getNamedEditor();
        writeInt(key, value, editor);
        editor.apply();
    }

    /**
     * Read a Long Integer value from the default preferences.
     *
     * @param key The key value of the value being accessed.
     * @param defaultValue Default value if the current value is not set.
     * @return Value associated with the given key value.
     */
    public static long readLong(final String key, final long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    /**
     * Save a Long Integer value to the default preferences.
     *
     * @param key The key value to identify the value being stored.
     * @param value The value being stored.
     */
    public static void writeLong(final String key, final long value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Save a Long Integer value to the named preferences.
     *
     * @param key The key value to identify the value being stored.
     * @param value The value being stored.
     */
    public static void saveLong(final String key, final long value) {
        SharedPreferences.Editor editor = getNamedEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Read a Long Integer value from the named preferences.
     *
     * @param key The key value of the value being accessed.
     * @param defaultValue Default value if the current value is not set.
     * @return Value associated with the given key value.
     */
    public static long readNamedLong(final String key, final long defaultValue) {
        return getNamedPreferences().getLong(key, defaultValue);
    }

    /**
     * Read a Boolean value from the default preferences.
     *
     * @param key The key value of the value being accessed.
     * @param defaultValue Default value if the current value is not set.
     * @return Value associated with the given key value.
     */
    public static boolean readBoolean(final String key, final boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    /**
     * Save a Boolean value to the default preferences.
     *
     * @param key The key value of the value being stored.
     * @param value Boolean value to store with the given key value.
     */
    public static void writeBoolean(final String key, final boolean value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Save a Boolean value to the named preferences.
     *
     * @param key The key value of the value being accessed.
     * @param value The value being stored.
     */
    public static void saveBoolean(final String key, final boolean value) {
        SharedPreferences.Editor editor = getNamedEditor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Read a Boolean value from the named preferences.
     *
     * @param key The key value of the value being accessed.
     * @param defaultValue Default value if the current value is not set.
     * @return Value associated with the given key value.
     */
    public static boolean readNamedBoolean(final String key, final boolean defaultValue) {
        return getNamedPreferences().getBoolean(key, defaultValue);
    }
}
