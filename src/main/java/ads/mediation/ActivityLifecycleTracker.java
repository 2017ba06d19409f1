/*
 * Keeps a map from each activity to its native ad and reacts to Application lifecycle callbacks
 * for it. When an activity whose runtime class equals targetActivityClass is created, it is
 * remembered as currentActivity. When a tracked activity is destroyed, its ad goes to
 * onDestroyCallback, is destroyed and is removed. Destroying an activity of the target class then
 * tears down every remaining ad and fires onAllClosedCallback. Nothing here inserts into trackers,
 * so entries must be put through the public field before any forwarding happens.
 */
package ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

import kotlin.Unit;
import app.util.ArgChecker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Tracks activity lifecycle for the native ads registered per activity.
 * Pause/resume are forwarded to the ad views; destroyed activities release their ads.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set only in onActivityCreated, and only for an exact class match, so a subclass of
     * targetActivityClass is never recorded here.
     */
    public Activity currentActivity;
    public Function1<? super AdInstance, Unit> onDestroyCallback;
    public Class<?> targetActivityClass;
    public Function0<Unit> onAllClosedCallback;
    public HashMap<Activity, GromoreNativeAd> trackers = new HashMap<>();

    public final Activity getActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ArgChecker.checkNotNull(activity, "p0");
        if (ArgChecker.areEqual(activity.getClass(), targetActivityClass)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ArgChecker.checkNotNull(activity, "p0");
        // Remove tracker if exists for this activity
        if (trackers.containsKey(activity)) {
            // The callback runs before destroy() and remove(), so it still receives the live ad,
            // or null if the key maps to null.
            Function1 onDestroy = onDestroyCallback;
            if (onDestroy != null) {
                onDestroy.invoke(trackers.get(activity));
            }
            GromoreNativeAd entry = trackers.get(activity);
            if (entry != null) {
                entry.destroy();
            }
            trackers.remove(activity);
        }

        // If the whole target activity closed, invalidate everything
        if (ArgChecker.areEqual(activity.getClass(), targetActivityClass)) {
            // This is a live view of the map, so the map is cleared only after the loop; removing
            // inside the loop would invalidate the iteration.
            Iterable<Activity> targets = trackers.keySet();
            ArgChecker.checkNotNullValue(targets, "map.keys");

            for (Activity target : targets) {
                GromoreNativeAd entry = trackers.get(target);
                if (entry != null) {
                    entry.destroy();
                }
            }

            // Clearing before onAllClosedCallback means the callback always sees an empty map.
            trackers.clear();

            Function0<Unit> onAllClosed = onAllClosedCallback;
            if (onAllClosed != null) {
                onAllClosed.invoke();
            }
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ArgChecker.checkNotNull(activity, "p0");
        // Both checks are needed: a missing key and a key mapped to null each return without
        // touching a view.
        if (!trackers.containsKey(activity)) return;
        GromoreNativeAd entry = trackers.get(activity);
        if (entry == null) return;
        BaseAdNativeView adView = entry.nativeView;
        if (adView != null) {
            // On pause the tracked view's onAdClicked hook is called; onActivityResumed calls
            // onAdDismissed instead.
            adView.onAdClicked();
            return;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ArgChecker.checkNotNull(activity, "p0");
        if (!trackers.containsKey(activity)) return;
        GromoreNativeAd entry = trackers.get(activity);
        if (entry == null) return;
        BaseAdNativeView adView = entry.nativeView;
        if (adView != null) {
            adView.onAdDismissed();
            return;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ArgChecker.checkNotNull(activity, "p0");
        ArgChecker.checkNotNull(outState, "p1");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ArgChecker.checkNotNull(activity, "p0");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ArgChecker.checkNotNull(activity, "p0");
    }

}
