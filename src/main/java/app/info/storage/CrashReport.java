package app.info.storage;

import android.os.Bundle;

import app.monitor.StatsReporter;
import app.monitor.ThreadPools;
import app.params.sanitize.BundleValidator;
import app.text.lookup.StringDecoder;

public class CrashReport {
    public static void queueEvent(
            final String name,
            final int type2,
            final int extraCode,
            final String category,
            final String action,
            final Bundle extras,
            final long timestamp,
            final boolean flag,
            final boolean flag3,
            final int extraField) {
        if (ThreadPools.EXECUTOR.getQueue().size() < 1023) {
            ThreadPools.EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    if (!BundleValidator.logBundleEvent(type2, extras)) {
                        return;
                    }
                    if (!StringDecoder.StringDecryptor.decrypt("").equals(name) && !StringDecoder.StringDecryptor.decrypt("").equals(name)) {
                        StatsReporter.getInstance().postEvent(
                                name, type2, extras, extraCode, extraField, timestamp, flag, flag3, category, action);
                    } else {
                        StatsReporter.getInstance().postSessionEvent(
                                name, type2, extras, extraCode, extraField, timestamp, flag, flag3, category, action);
                    }
                }
            });
        }
    }
}
