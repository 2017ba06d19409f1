package app.info.storage;

import app.device.ids.AppContext;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * App session metadata and launch tracking stored in preferences.
 */
public class AppSession {
    /**
     * Cached enabled status.
     */
    public static boolean enabled = true;
    /**
     * Flag describing whether the enabled status has already been loaded or set.
     */
    public static boolean statusUpdated = false;


    /**
     * Retrieve the stored launch count.
     * @return Number of times the app has been launched.
     **/
    public static int getLaunchCount() {
        return PrefsStore.readInt(StringDecryptor.decrypt(""), 0);
    }

    /**
     * Set the stored launch count.
     * @param count Number of times the app has been launched.
     */
    public static void setLaunchCount(int count) {
        PrefsStore.saveInt(StringDecryptor.decrypt(""), count);
    }

    /**
     * Set the date/time the app was last launched.
     * @param time Last launch date/time.
     */
    public static void setLastLaunchTime(long time) {
        PrefsStore.saveLong(StringDecryptor.decrypt(""), time);
    }

    /**
     * Get the date/time the app was last launched.
     * @return Last launch date/time.
     */
    public static long getLastLaunchTime() {
        return PrefsStore.readNamedLong(StringDecryptor.decrypt(""), 0);
    }

    /**
     * Set the timestamp for the time the app was installed.
     * @param time App install timestamp.
     */
    public static void setInstallTime(long time) {
        PrefsStore.saveLong(StringDecryptor.decrypt(""), time);
    }

    /**
     * Return the install time of the app.
     * @return App install time.
     */
    public static long getInstallTime() {
        return PrefsStore.readNamedLong(StringDecryptor.decrypt(""), 0);
    }

    /**
     * Set the value of the enabled property.  It is persisted only when the override is enabled.
     *
     * @param isEnabled New enabled status.
     */
    public static synchronized void setEnabled(boolean isEnabled) {
        if (AppContext.isOverrideEnabled()) {
            PrefsStore.writeBoolean(StringDecryptor.decrypt(""), isEnabled);
        }
        enabled = isEnabled;
        statusUpdated = true;
    }

    /**
     * Return the value for the enabled property, loading it from preferences on first use.
     *
     * @return Enabled status, true by default.
     */
    public synchronized static boolean isEnabled() {
        if (statusUpdated == false) {
            enabled = PrefsStore.readBoolean(StringDecryptor.decrypt(""), true);
            statusUpdated = true;
        }
        return enabled;
    }
}
