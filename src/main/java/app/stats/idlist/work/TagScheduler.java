/*
 * Runs a tag upload either in-process or through WorkManager, depending on the requested delay.
 * Short delays go to a Handler on the shared background thread. Long ones become a unique,
 * network-constrained one-time work request, and a failure to enqueue is reported as an event
 * instead of being thrown.
 */
package app.stats.idlist.work;

import android.os.Bundle;
import android.os.Handler;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import org.adoto.xut.core.AdotoUserTagWorker;

import app.device.ids.AppContext;
import app.concurrent.threads.BackgroundExecutor;
import app.stats.event.EventReporter;
import app.text.lookup.StringDecoder;

/**
 * 标签上传调度器（WorkManager 调度入口）
 */
public class TagScheduler {

    /**
     * Bound to the background thread's looper, so delayed tasks run off the main thread.
     */
    public static Handler handler = new Handler(BackgroundExecutor.getHandlerThread().getLooper());

    public static void schedule(Data inputData,long delay) {
        // 15 minutes is 900000 ms; for example, a delay of 60000 takes this branch.
        if (delay < 15 * 60 * 1000) {  // 不足 15 分钟时改用 Handler 延时执行
            // Removing every pending callback first means only the latest short-delay request
            // stays queued.
            handler.removeCallbacksAndMessages(null);
            AdotoUserTagWorker.DelayedTask workTask = new AdotoUserTagWorker.DelayedTask( StringDecoder.StringDecryptor.decrypt(""),  inputData);
            handler.postDelayed(workTask, delay);
            return;
        }
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)  // 网络约束
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build();
        try {
            // Cancelling first lets the new request replace an older one, since enqueueing with
            // KEEP would otherwise leave existing work in place.
            WorkManager.getInstance(AppContext.getContext()).cancelUniqueWork(StringDecoder.StringDecryptor.decrypt(""));
            OneTimeWorkRequest workRequest2 =
                    new OneTimeWorkRequest.Builder(AdotoUserTagWorker.class)
                            .setInputData(inputData)
                            .setConstraints(constraints)
                            .setInitialDelay(delay, TimeUnit.MILLISECONDS)  //延时执行
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                            .build();

            WorkManager.getInstance(AppContext.getContext()).enqueueUniqueWork(StringDecoder.StringDecryptor.decrypt(""), ExistingWorkPolicy.KEEP, workRequest2);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
            bundle.putString(StringDecoder.StringDecryptor.decrypt(""), e.getMessage());
            EventReporter.sendEvent(84037493, bundle, false);
        }
    }
}
