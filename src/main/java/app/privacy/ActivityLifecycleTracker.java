/*
 * Counts how many of the application's activities are currently started, skipping those whose
 * class name the PermissionBridge reports, and records a resume time for one given activity. The
 * constructor registers the instance on the application, so lifecycle events for every activity
 * arrive here, not only those of act. The registration ends when act itself is destroyed.
 * startedCount rises in onActivityStarted and falls in onActivityStopped, and both apply the same
 * exclusion, so a skipped activity never unbalances it.
 */
package app.privacy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import bridge.walk.permission.PermissionBridge;
import app.component.registry.ComponentLocator;
import kotlin.jvm.internal.Intrinsics;
import app.device.ids.AppContext;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The activity whose resume and destroy events are matched; other activities only affect the
     * count.
     */
    public final Activity act;
    /**
     * Started minus stopped among counted activities, never below zero.
     */
    public int startedCount;
    public long lastResumeTime;

    /**
     * Registers itself on the application at construction and unregisters itself when the
     * tracked activity is destroyed.
     */
    public ActivityLifecycleTracker(Activity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.act = act;
        AppContext.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PermissionBridge instance = ComponentLocator.instance.getInstance(PermissionBridge.class);
        String name = activity.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "activity.javaClass.name");
        // Activities reported by the bridge are left out of the count.
        if (instance.hasPermission(name)) {
            return;
        }
        this.startedCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PermissionBridge instance = ComponentLocator.instance.getInstance(PermissionBridge.class);
        String name = activity.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "activity.javaClass.name");
        if (instance.hasPermission(name)) {
            return;
        }
        // Clamped at zero: a stop whose start was never seen, for example with the count at 0,
        // gives -1 and is stored as 0.
        int i = this.startedCount - 1;
        this.startedCount = i;
        this.startedCount = Math.max(i, 0);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only act's resumes update the time, and only once lastResumeTime already holds a
        // positive value; elapsedRealtime counts from boot and keeps running during deep sleep.
        if (Intrinsics.areEqual(this.act, activity) && this.lastResumeTime > 0) {
            this.lastResumeTime = SystemClock.elapsedRealtime();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unregistering here ties the callback's lifetime to act; other activities being destroyed
        // leave it registered.
        if (Intrinsics.areEqual(this.act, activity)) {
            AppContext.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
