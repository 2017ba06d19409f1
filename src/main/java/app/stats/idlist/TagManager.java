/*
 * Entry point for the user-tag feature. initialize registers the config with the shared
 * TagWorkRegistry and, when a sync is needed, reads the stored tag after six seconds. getStatus
 * and getUserTag resolve values from cache, then device storage or preferences, keeping usable
 * results in static fields. The first getStatus call may also schedule enqueueTagData one second
 * later, which hands a Data payload to the registry.
 */
package app.stats.idlist;

import android.text.TextUtils;

import androidx.work.Data;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import app.patch.prefs.PatchPrefs;
import app.device.ids.AppContext;
import app.sdk.info.DeviceStorage;
import app.stats.idlist.work.TagWorkRegistry;
import app.text.lookup.StringDecoder;
import bolts.Continuation;
import bolts.Task;

public class TagManager {
    /** Broadcast when the user tags change; the config engine listens for it. */
    public static final String ACTION = "app.stats.idlist.action.TAGS_CHANGED";
    public static final String PREF_NAME = new String(StringDecoder.StringDecryptor.decrypt(""));


    /**
     * Empty means not yet loaded; getUserTag fills it only with a non-empty tag, so empty results
     * are re-read from preferences on every call.
     */
    public static String cachedUserTag = "";
    /**
     * -2 marks an unknown status; only 0 or 1 are served from this cache without further lookup.
     */
    public static int cachedStatus = -2;
    /**
     * Lets the delayed refresh in getStatus be considered at most once while the class stays
     * loaded.
     */
    public static boolean statusChecked = false;


    public static String getStoredString(String key, String defaultValue) {
        return PatchPrefs.getStoredString(AppContext.getContext(), StringDecoder.StringDecryptor.decrypt(""), key, defaultValue);
    }

        public static void enqueueTagData() {
        Data inputData = new Data.Builder()
                .putLong(StringDecoder.StringDecryptor.decrypt(""), 0L)
                .putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""))
                .build();
        TagWorkRegistry.getInstance().enqueueWork(StringDecoder.StringDecryptor.decrypt(""), inputData);
    }

    public static void setExecutor(ExecutorService executor) {
        TagWorkRegistry.getInstance().setExecutor(executor);
    }

    public static void initialize(TagConfig config) {
        long currentTime = System.currentTimeMillis();

        // The config is stored before the sync check, so the upload task can read it even when no
        // sync is started.
        TagWorkRegistry.getInstance().setConfig(config);

        if (!AppContext.isSyncNeeded()) {
            return;
        }

        Task.delay(6000L).continueWith(new Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) {
                getUserTag();
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }


        public static Map<String, ?> getStoredMap() {
        return PatchPrefs.getStoredMap(AppContext.getContext(), StringDecoder.StringDecryptor.decrypt(""));
    }

    public static int getStatus() {
        int status = -2;
        // Example: a launch count of 3 is neither 0 nor 1, so the stored string is parsed; "abc"
        // fails to parse and leaves -2 cached.
        if (cachedStatus == 1 || cachedStatus == 0) {
            status = cachedStatus;
        } else {
            int launchCount = DeviceStorage.getLaunchCount();
            if (launchCount == 1 || launchCount == 0) {
                cachedStatus = launchCount;
                status = launchCount;
            } else {
                String statusStr = getStoredString(TagConstants.TAG_KEY, -2 + "");
                if (!TextUtils.isEmpty(statusStr)) {
                    try {
                        status = Integer.parseInt(statusStr);
                    } catch (NumberFormatException ignored) {
                    }
                    cachedStatus = status;
                }
            }
        }


        // The flag is set before the delay, so later calls do not schedule another refresh.
        if (!statusChecked) {
            statusChecked = true;
            if (AppContext.shouldRefresh()) {
                Task.delay(1000L).continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) {
                        enqueueTagData();
                        return null;
                    }
                }, Task.BACKGROUND_EXECUTOR);
            }
        }

        return status;
    }

    public static String getUserTag() {
        String tag;
        if (!TextUtils.isEmpty(cachedUserTag)) {
            tag = cachedUserTag;
        } else {
            // The stored value is a JSON object; a parse failure or a missing field yields an
            // empty tag, which is returned but not cached.
            String tagStr = getStoredString(StringDecoder.StringDecryptor.decrypt(""), "");
            if (!TextUtils.isEmpty(tagStr)) {
                try {
                    JSONObject jsonValue = new JSONObject(tagStr);
                    tag = jsonValue.optString(StringDecoder.StringDecryptor.decrypt(""));
                } catch (Exception e) {
                    tag = "";
                }
                if (!TextUtils.isEmpty(tag)) {
                    cachedUserTag = tag;
                }
            } else {
                tag = "";
            }
        }
        return tag;
    }

}
