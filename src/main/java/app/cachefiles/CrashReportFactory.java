package app.cachefiles;

import android.content.Context;

import java.io.File;

import crash.report.CrashReport;

/** Starts a report for a crash, with its own folder in the crash cache. */
public final class CrashReportFactory {

    public static CrashReport create(Context context, Throwable throwable) {
        File dir = new File(CacheDirs.getSubDir(context, false), "crash-" + System.currentTimeMillis());
        return new CrashReport(dir, throwable);
    }
}
