package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.text.lookup.StringDecoder.StringDecryptor;
import crash.report.BaseCrashHandler;
import crash.report.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityNameResolver extends BaseCrashHandler implements Application.ActivityLifecycleCallbacks {
    public Map<String, String> tokenToActivityName = ActivityNameResolver.newLruMap(50);

    public static <K, V> Map<K, V> newLruMap(int capacity) {
        return new LinkedHashMap<K, V>(capacity * 10 / 7, 0.7f, true) {
            @Override
            public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > capacity;
            }
        };
    }

    public ActivityNameResolver(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Remember which activity owned the window token, so a later crash message naming the token can be traced back.
        try {
            String token = activity.getWindow().getAttributes().token.toString();
            String activityName = activity.getClass().getSimpleName();
            tokenToActivityName.put(token, activityName);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void handleCrash(CrashReport crashReport, Thread t, Throwable e) {
        if (e.getClass().getSimpleName().contains(StringDecryptor.decrypt(""))) {
            String message = e.getMessage();
            int start = message.indexOf(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("").length();
            int end = message.indexOf(StringDecryptor.decrypt(""));
            if (start >= 0 && end >= 0 && end >= start) {
                String token = message.substring(start, end);
                String activityName = tokenToActivityName.get(token);
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + activityName);
                crashReport.getMemoryStore().putValue(StringDecryptor.decrypt(""), activityName);
            }
        }
    }
}
