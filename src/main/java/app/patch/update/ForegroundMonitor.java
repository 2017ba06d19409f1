package app.patch.update;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import app.device.ids.AppContext;

/**
 * Asks for a patch check when the app comes to the foreground: the activities of a process are counted, the
 * first one started sends a check request on the patch thread, which reaches the patch manager as a broadcast.
 */
public final class ForegroundMonitor {
    public static volatile boolean monitoring;
    public static int startedActivities;

    public static String action(Context context) {
        return context.getPackageName() + ".PATCH_CHECK";
    }

    public static void registerReceivers() {
        Context context = AppContext.getContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                PatchManager.getInstance().load();
            }
        };
        IntentFilter filter = new IntentFilter(action(context));
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void registerLifecycleCallbacks() {
        Application application = (Application) AppContext.getContext().getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0 && monitoring) {
                    PatchManager.getInstance().handler.sendEmptyMessage(5);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void startMonitoring() {
        monitoring = true;
    }

    public static void sendCheckBroadcast() {
        Context context = AppContext.getContext();
        context.sendBroadcast(new Intent(action(context)).setPackage(context.getPackageName()));
    }
}
