package app.netmonitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import app.info.storage.FeatureFlags;
import app.info.storage.PrefsStore;
import app.monitor.StatsReporter;
import app.info.metrics.netmonitor.event.log.TimedEvent;
import app.text.lookup.StringDecoder;
import app.device.ids.AppContext;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static HashSet<String> ignoredActivities = new HashSet(10);
    public long lastStopTime;
    public AtomicInteger startedCount = new AtomicInteger(0);
    public static boolean firstActivity = true;
    public HashMap<Activity, String> activityTimestamps = new HashMap<Activity, String>(20);
    public static boolean sessionStarted = false;

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    public static final synchronized boolean isTrackable(Activity activity) {
        return !ignoredActivities.contains(activity.getClass().getCanonicalName());
    }

    public static void resetSession() {
        sessionStarted = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.startedCount.get() == 0) {
            StatsReporter.getInstance().pause();
        }
        if (isTrackable(activity)) {
            if (firstActivity) {
                this.reportEvent(activity.getClass().getCanonicalName(), StringDecoder.StringDecryptor.decrypt(""));
                firstActivity = false;
                ActivityTracker.sessionStarted = true;
            } else if (this.isNewDay()) {
                this.reportEvent(activity.getClass().getCanonicalName(), StringDecoder.StringDecryptor.decrypt(""));
                ActivityTracker.sessionStarted = true;
            } else if (!ActivityTracker.sessionStarted) {
                final long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - this.lastStopTime > 300000L || currentTimeMillis - this.lastStopTime < 0L) {
                    this.reportEvent(activity.getClass().getCanonicalName(), StringDecoder.StringDecryptor.decrypt(""));
                    ActivityTracker.sessionStarted = true;
                }
            }
        }
        if (this.startedCount.get() == 0) {
            StatsReporter.getInstance().sendEvent(2097152);
        }
        this.reportCount(this.startedCount.incrementAndGet());
        final String value = System.currentTimeMillis() + "";
        this.activityTimestamps.put(activity, value);
        final TimedEvent timedEvent = EventReporter.getService().newTimedEvent();
        timedEvent.markExplicit();
        timedEvent.tagSequence(value);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        final int decrementAndGet = this.startedCount.decrementAndGet();
        final String s = this.activityTimestamps.remove(activity);
        if (this.reportCount(decrementAndGet) == 0) {
            final Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.StringDecryptor.decrypt(""), 512);
            StatsReporter.getInstance().collectExtras(bundle);
            final long currentTimeMillis = System.currentTimeMillis();
            final long elapsed = currentTimeMillis - this.lastStopTime;
            if (elapsed < 0L || elapsed > 60000L) {
                this.reportLongSession(activity, s);
            } else {
                this.reportShortSession(activity, s);
            }
            StatsReporter.getInstance().sendEvent(2048);
            this.lastStopTime = currentTimeMillis;
            StatsReporter.getInstance().flush();
        } else {
            this.reportShortSession(activity, s);
        }
    }

    public final int reportCount(final int n) {
        return StatsReporter.getInstance().recordCount(android.os.Process.myPid(), n);
    }

    public final void reportLongSession(Activity activity, String s) {
        this.reportSession(activity, s);
        StatsReporter.getInstance().sendEvent(1048642);
    }

    public final void reportEvent(final String s, final String s2) {
        final Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.StringDecryptor.decrypt(""), AppContext.getSessionId());
        bundle.putString(StringDecoder.StringDecryptor.decrypt(""), s);
        bundle.putString(StringDecoder.StringDecryptor.decrypt(""), s2);
        EventReporter.getService().reportEventWithBundle(84019829, bundle);
    }

    public final boolean isNewDay() {
        boolean b = false;
        final Calendar calendar;
        try {
            final TimeZone timeZone = TimeZone.getTimeZone(StringDecoder.StringDecryptor.decrypt(""));
            calendar = Calendar.getInstance(timeZone);
        } catch (Exception ex) {
            return b;
        }
        calendar.set(11, 0);
        calendar.set(13, 0);
        calendar.set(12, 0);
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        final long lastDay = PrefsStore.readLong(StringDecoder.StringDecryptor.decrypt(""), 0L);
        if (timeInMillis != lastDay) {
            PrefsStore.writeLong(StringDecoder.StringDecryptor.decrypt(""), timeInMillis);
        }
        if (timeInMillis != lastDay) {
            b = true;
        }
        return b;
    }

    public final void reportShortSession(Activity activity, String s) {
        this.reportSession(activity, s);
    }

    public final void reportSession(final Activity activity, final String s) {
        final String canonicalName = activity.getClass().getCanonicalName();
        final Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.StringDecryptor.decrypt(""), canonicalName);
        final TimedEvent timedEvent = EventReporter.getService().newTimedEvent();
        timedEvent.withSequenceId(s);
        if (FeatureFlags.isAdsEnabled()) {
            final long duration = timedEvent.withExtras(bundle).getLong(StringDecoder.StringDecryptor.decrypt(""));
            if (duration < 300L) {
                return;
            }
            if (duration > 21600000L) {
                return;
            }
            timedEvent.log(84040821, bundle);
        }
    }
}
