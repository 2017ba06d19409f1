package org.adoto.xut.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.ExecutorService;

import app.stats.idlist.work.TagScheduler;
import app.stats.idlist.work.TagUploadTask;
import app.stats.idlist.work.TagWorkRegistry;

/** The user-tag upload as WorkManager runs it (a later try), and as a delayed task for the near ones. */
public class AdotoUserTagWorker extends Worker {
    public static final long RETRY_DELAY = 15 * 60 * 1000L;

    public AdotoUserTagWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return new TagUploadTask(getInputData()).upload() ? Result.success() : Result.retry();
    }

    /** Runs the upload on the tag service's executor; a failed one is handed to WorkManager for later. */
    public static class DelayedTask implements Runnable {
        public final String name;
        public final Data inputData;

        public DelayedTask(String name, Data inputData) {
            this.name = name;
            this.inputData = inputData;
        }

        @Override
        public void run() {
            Runnable upload = new Runnable() {
                @Override
                public void run() {
                    if (!new TagUploadTask(inputData).upload()) {
                        TagScheduler.schedule(inputData, RETRY_DELAY);
                    }
                }
            };
            ExecutorService executor = TagWorkRegistry.getInstance().getExecutor();
            if (executor != null) {
                executor.execute(upload);
            } else {
                upload.run();
            }
        }
    }
}
