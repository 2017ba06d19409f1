/*
 * Counts the app's started activities and, when that count leaves zero or returns to it, sends a
 * local broadcast and switches the shared ActivityStack's enabled flag to match. Creation and
 * destruction push and remove each activity on that same ActivityStack, while start and stop only
 * move the counter. Activities whose class name the PermissionBridge reports as having permission
 * are skipped on both start and stop, so their calls leave the count unchanged.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bridge.walk.permission.PermissionBridge;
import app.component.registry.ComponentLocator;
import app.text.base.lifecycle.ActivityStack;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    // number of started activities; 0 means the app went to the background
    public int startedCount;

    public static final LifecycleMarker MARKER = new LifecycleMarker();

    /**
     * startedCount lives on each instance, so the front and background signals stay consistent
     * only while this one instance receives every start and stop callback.
     */
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    /** The broadcasts of the app coming to the front and going to the background (MainActivity listens). */
    public static final String ACTION_FRONT = "android.intent.action.WALK_ACT_FRONT";
    public static final String ACTION_BACKGROUND = "android.intent.action.WALK_ACT_BACKGROUND";

    public static final class LifecycleMarker {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        PermissionBridge permissionBridge = ComponentLocator.Companion.getInstance(PermissionBridge.class);
        String name = activity.getClass().getName();
        if (permissionBridge.hasPermission(name)) {
            return;
        }
        int i = this.startedCount + 1;
        this.startedCount = i;
        // Only the transition from zero counts as coming to the front: with startedCount at 0 a
        // start makes it 1 and sends ACTION_FRONT, while a second start makes it 2 and sends
        // nothing.
        if (i == 1) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent().setAction(ACTION_FRONT));
            ActivityStack.companion.getInstance().setEnabled(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        PermissionBridge permissionBridge = ComponentLocator.Companion.getInstance(PermissionBridge.class);
        String name = activity.getClass().getName();
        if (permissionBridge.hasPermission(name)) {
            return;
        }
        int i = this.startedCount - 1;
        this.startedCount = i;
        // Clamping at zero stops a stop without a counted start from leaving -1, which would make
        // the next start reach only 0 and skip ACTION_FRONT.
        this.startedCount = Math.max(i, 0);
        if (this.startedCount == 0) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent().setAction(ACTION_BACKGROUND));
            ActivityStack.companion.getInstance().setEnabled(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityStack.companion.getInstance().push(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.companion.getInstance().removeActivity(activity);
    }
}
