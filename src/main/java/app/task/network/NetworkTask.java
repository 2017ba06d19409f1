package app.task.network;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import config.ConfigFetcher;
import config.ConfigNames;
import config.ConfigReader;
import config.ConfigSync;
import config.EventTracker;
import config.PrefsStore;
import app.device.ids.AppContext;
import app.control.keys.BroadcastHelper;
import app.control.keys.KeyHolder;
import app.net.callback.RequestCallback;
import app.net.callback.Result2;
import app.net.callback.ResponseCallback;
import app.network.NetworkMonitor;
import app.network.TimedTask;
import app.text.lookup.StringDecoder.StringDecryptor;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkTask extends TimedTask {

    public final String cacheKey = StringDecryptor.decrypt("");

    public NetworkTask(Context context) {
        super(context);
        StringDecryptor.decrypt("");
    }

    @Override
    public long getTtl() {
        return PrefsStore.INSTANCE.getLong(getContext(), StringDecryptor.decrypt(""), 600_000L);
    }

    @Override
    public void execute(TaskRequest request) {
        if (!NetworkMonitor.INSTANCE.isReady()) {
            markIdle(this);
            return;
        }

        Context context = getContext();
        ConfigFetcher fetcher = new ConfigFetcher(context, this, request);
        ConfigNames names = new ConfigNames(context, request);
        RequestCallback<Integer> loader = new RequestCallback<>(context, fetcher, names);

        long startTime = SystemClock.elapsedRealtime();
        loader.enqueue(new ResponseCallback<Integer>() {
            @Override
            public void onResponse(Result2<Integer> result) {
                // Only a zero code with a non-negative value counts as success
                if (result.code != 0 || Intrinsics.compare(result.data, 0) < 0) {
                    handleFailure(result);
                } else {
                    ConfigSync.saveConfig(request, result.data);
                    finishTask(NetworkTask.this);
                }
                markIdle(NetworkTask.this);
            }

            @Override
            public void onFailure(Exception error) {
                handleFailure(new Result2<Integer>(-1));
                markIdle(NetworkTask.this);
            }

            public void handleFailure(Result2<Integer> result) {
                reportFailure(NetworkTask.this, request, result.code, SystemClock.elapsedRealtime() - startTime);
                ConfigSync.saveConfig(request, -1);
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
            String value = keyHolder.getName();
            if (!TextUtils.isEmpty(value)) return value;
        }
        String value = ConfigReader.INSTANCE.getStringConfig(StringDecryptor.decrypt(""), null);
        if (!TextUtils.isEmpty(value)) return value;

        if (keyHolder != null) {
            value = keyHolder.getAltName();
            if (!TextUtils.isEmpty(value)) return value;
        }
        if (AppContext.isDebug()) {
            return EventTracker.Companion.getDefaultValue();
        } else {
            return EventTracker.Companion.getFallbackValue();
        }
    }

    @Override
    public boolean isEnabled() {
        return NetworkMonitor.INSTANCE.isReady();
    }

    public static void finishTask(NetworkTask task) {
        task.saveTimestamp();
    }

    public static void reportFailure(NetworkTask task, TaskRequest request, int code, long duration) {
        BroadcastHelper.sendEvent(task.getContext(), request, 0, false, code, duration);
    }

    public static void markIdle(NetworkTask task) {
        task.running = false;
    }

    public static final class ConstructorTag {
        public ConstructorTag() {
        }

        public ConstructorTag(byte marker) {
            this();
        }
    }

    public static final ConstructorTag INSTANCE = new ConstructorTag((byte) 0);
}
