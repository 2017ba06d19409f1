package app.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import config.DialogController;
import config.PrefsStore;

@SuppressLint("LongLogTag")
public abstract class TimedTask {

    public final Context appContext;
    public boolean running;
    public String key;

    public TimedTask(Context context) {
        appContext = context;
    }

    public final Context getContext() {
        return appContext;
    }

    public abstract long getTtl();

    public abstract void execute(TaskRequest request);

    public abstract String getKey();

    public void resetTimestamp() {
        PrefsStore.INSTANCE.setLong(appContext, getKey(), 0L);
    }

    public final void start(TaskRequest request) {
        running = true;
        execute(request);
    }

    public abstract boolean isEnabled();

    public final boolean isStale() {
        if (!running) {
            String key = getKey();
            boolean stale = false;
            if (!TextUtils.isEmpty(key)) {
                long ttl = getTtl();
                if (ttl >= 0) {
                    long last = PrefsStore.INSTANCE.getLong(appContext, key, 0L);
                    long now = System.currentTimeMillis();
                    // A stored time in the future counts as stale too
                    stale = now < last || now - last > ttl;
                }
            }
            if (stale) return true;
        }
        return false;
    }

    public final void saveTimestamp() {
        String key = getKey();
        if (TextUtils.isEmpty(key)) return;
        PrefsStore.INSTANCE.setLong(appContext, key, System.currentTimeMillis());
    }

    public String getValue() {
        return key;
    }

    public static final class TaskRequest {
        public final DialogController request;

        public TaskRequest(DialogController request) {
            this.request = request;
        }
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
