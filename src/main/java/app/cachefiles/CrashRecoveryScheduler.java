package app.cachefiles;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.core.AppInfo;
import org.crashrecovery.service.CrashRecoveryService;

/**
 * Sends the reports left in the pending folder (saved by a crash that the process did not outlive) through the
 * recovery service, unless a report has been handed to it since the check was scheduled.
 */
public final class CrashRecoveryScheduler {
    public final Context context;
    public final AppInfo config;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long checkedAt;

    public CrashRecoveryScheduler(Context context, AppInfo config) {
        this.context = context;
        this.config = config;
    }

    public void scheduleCheck(long delayMillis) {
        final long scheduledAt = SystemClock.uptimeMillis();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String[] pending = CacheDirs.getSubDir(context, true).list();
                if (checkedAt < scheduledAt && pending != null && pending.length > 0) {
                    try {
                        context.startService(new Intent(context, CrashRecoveryService.class));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }, delayMillis);
    }

    public void markChecked() {
        checkedAt = SystemClock.uptimeMillis();
    }
}
