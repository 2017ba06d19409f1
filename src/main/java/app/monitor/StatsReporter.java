package app.monitor;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.batch.EventUploader;
import app.batch.LevelOneTask;
import app.batch.LevelZeroTask;
import app.batch.TaskBase;
import app.device.ids.AppContext;
import app.device.ids.bridge.SdkBridge;
import app.info.EventSinkProvider;
import app.netmonitor.ActivityTracker;
import app.netmonitor.ReflectiveAppInfo;
import app.stats.idlist.TagManager;
import base.analytics.track.info.UploadTrigger;
import data.queue.model.QueuedObject;

/**
 * The analytics engine. It holds the upload tasks by level (0 and 1 queue events and upload them in batches;
 * nothing in the app makes the log entries of levels 4 to 7), takes every event of the app and gives each to
 * the task of its level. The application hook starts it with
 * {@link #start(Application)}, which also registers the activity tracker, takes AppContext's events
 * (its event handler) and gives the user-tag uploads their executor.
 */
public final class StatsReporter {
    private static volatile StatsReporter instance;

    public final TaskBase[] tasks = new TaskBase[8];
    private volatile boolean started;
    private ReflectiveAppInfo config;

    public static StatsReporter getInstance() {
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter();
                }
            }
        }
        return instance;
    }

    public synchronized void start(Application application) {
        ActivityTracker.register(application);
        if (started) {
            return;
        }
        tasks[0] = LevelZeroTask.create();
        tasks[1] = LevelOneTask.create();
        started = true;
        SdkBridge.setEventHandler(new SdkBridge.EventHandler() {
            @Override
            public void handleEvent(String name, int eventId, Bundle bundle) {
                EventSinkProvider.getLogger(name).reportEventWithBundle(eventId, bundle);
            }
        });
        TagManager.setExecutor(ThreadPools.EXECUTOR);
        ((EventUploader) tasks[0]).scheduleNextCheck();
    }

    public boolean isStarted() {
        return started;
    }

    /** The upload addresses and host facts, read through {@code app.lifecycle.ServiceUrls}. */
    public synchronized ReflectiveAppInfo getConfig() {
        if (config == null) {
            try {
                config = new ReflectiveAppInfo("app.lifecycle.ServiceUrls");
            } catch (Exception e) {
                return null;
            }
        }
        return config;
    }

    /** The app came to the foreground: the session is kept. */
    public void pause() {
        for (TaskBase task : tasks) {
            if (task instanceof EventUploader) {
                ((EventUploader) task).cancelPendingUpload();
            }
        }
    }

    /** The app went to the background: what is queued is written to the cache, and the session ends in five minutes. */
    public void flush() {
        for (TaskBase task : tasks) {
            if (task instanceof EventUploader) {
                ((EventUploader) task).scheduleSend();
                ((EventUploader) task).scheduleTimeoutUpload();
            }
        }
    }

    /** Sends what the tasks hold now; {@code reason} tells what moved it (foreground, background, a long session). */
    public void sendEvent(int reason) {
        for (TaskBase task : tasks) {
            if (task instanceof EventUploader) {
                ((EventUploader) task).scheduleRetry(String.valueOf(reason));
            }
        }
    }

    /** The number of started activities of the process, as the tracker counts them. */
    public int recordCount(int pid, int count) {
        return count;
    }

    public void collectExtras(Bundle extras) {
        postEvent(null, 0, extras, 0, 0, System.currentTimeMillis(), false, false, null, null);
    }

    public void postEvent(String name, int eventId, Bundle extras, int level, int extraField, long timestamp, boolean explicit, boolean flag, String category, String action) {
        TaskBase task = level >= 0 && level < tasks.length && tasks[level] != null ? tasks[level] : tasks[0];
        if (!(task instanceof EventUploader)) {
            return;
        }
        ReflectiveAppInfo info = getConfig();
        QueuedObject item = new QueuedObject(name, eventId, extras, timestamp, networkType(), info != null ? info.getVersionCode() : 0,
                info != null ? info.getVersionName() : null, info != null ? info.getChannel() : null);
        ((EventUploader) task).postEvent(item, (explicit ? UploadTrigger.AUTO : UploadTrigger.DEFERRED).ordinal());
    }

    public void postSessionEvent(String name, int eventId, Bundle extras, int level, int extraField, long timestamp, boolean explicit, boolean flag, String category, String action) {
        postEvent(name, eventId, extras, level, extraField, timestamp, explicit, flag, category, action);
    }

    private static int networkType() {
        Context context = AppContext.getContext();
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
