package app.task.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import config.ConfigLoader;
import config.ConfigReader;
import config.ConfigSource;
import config.ConfigSync;
import config.EntryStore;
import config.EventTracker;
import config.HomeCoinFragment;
import config.PrefsStore;
import app.device.ids.AppContext;
import app.control.keys.KeyHolder;
import app.net.callback.RequestCallback;
import app.net.callback.Result2;
import app.net.callback.ResponseCallback;
import app.callback.SilentFailure;
import app.network.NetworkMonitor;
import app.network.TimedTask;
import app.text.lookup.StringDecoder.StringDecryptor;
import kotlin.text.StringsKt;

@SuppressLint("LongLogTag")
public final class LocalTask extends TimedTask {

    public String cacheKey = StringDecryptor.decrypt("");

    public LocalTask(Context context) {
        super(context);
    }

    @Override
    public long getTtl() {
        return PrefsStore.INSTANCE.getLong(getContext(), StringDecryptor.decrypt(""), 600_000L);
    }

    @Override
    public void execute(TaskRequest request) {
        if (!NetworkMonitor.INSTANCE.isInitialized()) {
            markIdle(this);
            return;
        }

        Context context = getContext();
        boolean fetchAll = request.request.force;

        List<ConfigSource> filtered = new ArrayList<>();
        HashSet<String> pkgs = NetworkMonitor.INSTANCE.isRecentlyStarted()
                ? NetworkMonitor.INSTANCE.getPackageSet()
                : NetworkMonitor.INSTANCE.copyTags();

        if (!fetchAll) {
            List<ConfigSource> entries = EntryStore.INSTANCE.getEntries();
            if (entries != null) {
                long now = System.currentTimeMillis();
                for (ConfigSource entry : entries) {
                    if (pkgs.contains(entry.name)) {
                        pkgs.remove(entry.name);
                        // Entries still within their lifetime are skipped
                        long ttl = entry.ttlMinutes * 60L * 1_000L;
                        long age = now - entry.timestamp;
                        if (age < 0 || age > ttl) {
                            filtered.add(entry);
                        }
                    }
                }
            }
        }
        for (String pkg : pkgs) {
            filtered.add(new ConfigSource(pkg));
        }
        if (filtered.isEmpty()) {
            markIdle(this);
            return;
        }
        HomeCoinFragment fetcher = new HomeCoinFragment(context, this, request, filtered);

        ConfigLoader loader = new ConfigLoader(context, request);
        RequestCallback<Boolean> callback = new RequestCallback<>(context, fetcher, loader);

        callback.enqueue(new ResponseCallback<Boolean>() {
            @Override
            public void onResponse(Result2<Boolean> result) {
                markIdle(LocalTask.this);
                if (result.code != 0 || !result.data) {
                    ConfigSync.dispatch(request, null, -2, -2);
                    return;
                }
                finishTask(LocalTask.this);
                long ts = System.currentTimeMillis();
                for (ConfigSource entry : filtered) {
                    entry.timestamp = ts;
                }
                EntryStore.INSTANCE.saveEntries(filtered);
                Bundle extra = new Bundle();
                extra.putString(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                ConfigSync.dispatch(extra, true);
            }

            @Override
            public void onFailure(Exception e) {
                // Failures carrying the silent marker in their message are not reported
                if (e == null || e.getMessage() == null ||
                        !StringsKt.contains(e.getMessage(), SilentFailure.class.getName(), false)) {
                    ConfigSync.dispatch(request, null, -1, -1);
                }
                markIdle(LocalTask.this);
            }
        });
    }

    @Override
    public String getKey() {
        return cacheKey;
    }

    @Override
    public String getValue() {
        KeyHolder keyHolder = NetworkMonitor.INSTANCE.getListener();
        if (keyHolder != null) {
            String value = keyHolder.getValue();
            if (!TextUtils.isEmpty(value)) return value;
        }

        String value = ConfigReader.INSTANCE.getStringConfig(StringDecryptor.decrypt(""), null);
        if (!TextUtils.isEmpty(value)) return value;

        if (keyHolder != null) {
            value = keyHolder.getKey();
            if (!TextUtils.isEmpty(value)) return value;
        }
        if (AppContext.isDebug()) {
            return EventTracker.Companion.getPrimaryValue();
        } else {
            return EventTracker.Companion.getSecondaryValue();
        }
    }

    @Override
    public boolean isEnabled() {
        return NetworkMonitor.INSTANCE.isInitialized();
    }

    @Override
    public final void resetTimestamp() {
        super.resetTimestamp();
        EntryStore.INSTANCE.clear();
    }

    public static void markIdle(LocalTask task) {
        task.running = false;
    }

    public static void finishTask(LocalTask task) {
        task.saveTimestamp();
    }

    public static final class ConstructorTag {
        public ConstructorTag() {
        }

        public ConstructorTag(byte marker) {
            this();
        }
    }

    static {
        new ConstructorTag((byte) 0);
    }
}
