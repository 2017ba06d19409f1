package app.monitor;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.batch.BatchTask;
import app.batch.EventUploader;
import app.batch.LevelFiveTask;
import app.batch.LevelFourTask;
import app.batch.LevelOneTask;
import app.batch.LevelSevenTask;
import app.batch.LevelSixTask;
import app.batch.LevelZeroTask;
import app.batch.TaskBase;
import app.device.ids.AppContext;
import app.lifecycle.ServiceUrls;
import app.netmonitor.ActivityTracker;
import app.netmonitor.ReflectiveAppInfo;
import app.stats.idlist.TagManager;
import base.analytics.track.info.UploadTrigger;
import data.queue.model.QueuedItem;

/**
 * The analytics engine. It holds the upload tasks by level (0 and 1 queue events and upload them in
 * batches, 4 to 7 queue log entries), takes every event of the app ({@code CrashReport.queueEvent} hands
 * them on) and gives each to the task of its level. The application hook starts it with
 * {@link #start(Application)}, which also registers the activity tracker and gives the user-tag
 * uploads their executor.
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
        if (started) {
            return;
        }
        tasks[0] = LevelZeroTask.create();
        tasks[1] = LevelOneTask.create();
        tasks[4] = LevelFourTask.create();
        tasks[5] = LevelFiveTask.create();
        tasks[6] = LevelSixTask.create();
        tasks[7] = LevelSevenTask.create();
        started = true;
        ActivityTracker.register(application);
        TagManager.setExecutor(ThreadPools.EXECUTOR);
        ((EventUploader) tasks[0]).scheduleNextCheck();
    }

    public boolean isStarted() {
        return started;
    }

    /** The upload addresses and host facts, read through {@link ServiceUrls}. */
    public synchronized ReflectiveAppInfo getConfig() {
        if (config == null) {
            try {
                config = new ReflectiveAppInfo(ServiceUrls.class.getName());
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
            } else if (task instanceof BatchTask) {
                ((BatchTask) task).scheduleRetry();
            }
        }
    }

    /** Sends what the tasks hold now; {@code reason} tells what moved it (foreground, background, a long session). */
    public void sendEvent(int reason) {
        for (TaskBase task : tasks) {
            if (task instanceof EventUploader) {
                ((EventUploader) task).scheduleRetry(String.valueOf(reason));
            } else if (task instanceof BatchTask) {
                ((BatchTask) task).scheduleSend(String.valueOf(reason));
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
        if (task == null) {
            return;
        }
        ReflectiveAppInfo info = getConfig();
        QueuedItem item = new QueuedItem(name, eventId, extras, timestamp, networkType(), info != null ? info.getVersionCode() : 0,
                info != null ? info.getVersionName() : null, info != null ? info.getChannel() : null);
        if (task instanceof EventUploader) {
            ((EventUploader) task).postEvent(item, (explicit ? UploadTrigger.AUTO : UploadTrigger.DEFERRED).ordinal());
        } else {
            ((BatchTask) task).postItem(item);
        }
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
