package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.text.lookup.StringDecoder.StringDecryptor;
import crash.report.BaseCrashHandler;
import crash.report.CrashReport;

import java.lang.ref.WeakReference;

public class ActivityLogCollector extends BaseCrashHandler implements Application.ActivityLifecycleCallbacks {
    public static final String activityLogKey = StringDecryptor.decrypt("");
    public static final Object lock = new Object();
    public static int logCapacity = 50;
    public static String[] logEntries = new String[logCapacity];
    public static int logIndex = 0;
    public Application application;
    public static WeakReference<Activity> currentActivity;

    public ActivityLogCollector(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
    }

    public static void appendLog(String activityName, String action) {
        String newEntry = activityName + StringDecryptor.decrypt("") + action;
        synchronized (lock) {
            if (logIndex >= logCapacity) {
                logIndex = 0;
            }
            logEntries[logIndex] = newEntry;
            logIndex++;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        String activityName = activity.getClass().getSimpleName();
        appendLog(activityName, StringDecryptor.decrypt(""));
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        appendLog(activityName, StringDecryptor.decrypt(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        appendLog(activityName, StringDecryptor.decrypt(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        appendLog(activityName, StringDecryptor.decrypt(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        appendLog(activityName, StringDecryptor.decrypt(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        appendLog(activityName, StringDecryptor.decrypt(""));
        if (currentActivity != null && activity == currentActivity.get()) {
            currentActivity.clear();
            currentActivity = null;
        }
    }

    @Override
    public void finishCurrentActivity() {
        if (currentActivity != null) {
            Activity activity = currentActivity.get();
            if (activity != null) {
                activity.finish();
                currentActivity = null;
            }
        }
    }

    public final void dumpLogTo(CrashReport crashReport) {
        synchronized (lock) {
            StringBuilder stringWriter = new StringBuilder();
            int index = 0;
            try {
                // Walk the ring buffer from the oldest entry to the newest.
                for (int i = logIndex; i < logCapacity; i++) {
                    if (logEntries[i] != null) {
                        stringWriter.append(index).append(StringDecryptor.decrypt("")).append(logEntries[i]).append(StringDecryptor.decrypt(""));
                        index++;
                    }
                }
                for (int i = 0; i < logIndex; i++) {
                    if (logEntries[i] != null) {
                        stringWriter.append(index).append(StringDecryptor.decrypt("")).append(logEntries[i]).append(StringDecryptor.decrypt(""));
                        index++;
                    }
                }
            } catch (Throwable ignored) {
            }
            crashReport.getMemoryStore().putValue(activityLogKey, stringWriter.toString());
        }
    }

    @Override
    public void handleCrash(CrashReport crashReport, Thread t, Throwable e) {
        dumpLogTo(crashReport);
    }
}
