package app.crash.report;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import app.text.lookup.StringDecoder.StringDecryptor;
import crash.report.BaseCrashHandler;
import crash.report.CrashReport;

import java.io.IOException;

public class MemoryInfoCollector extends BaseCrashHandler {
    public static String formatBytes(long bytes) {
        String suffix = null;
        if (bytes >= 1024) {
            suffix = StringDecryptor.decrypt("");
            bytes /= 1024;
            if (bytes >= 1024) {
                suffix = StringDecryptor.decrypt("");
                bytes /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(bytes));
        if (suffix != null) {
            resultBuffer.append(suffix);
        }
        return resultBuffer.toString();
    }

    public static boolean isDumpName(String s) {
        return StringDecryptor.decrypt("").equals(s);
    }

    public static long getAvailableStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return Build.VERSION.SDK_INT >= 18 ? stat.getBlockSizeLong() * stat.getAvailableBlocksLong() : (long) stat.getBlockSize() * stat.getAvailableBlocks();
    }

    @Override
    public void handleCrash(CrashReport crashReport, Thread t, Throwable e) {
        Runtime runtime = Runtime.getRuntime();
        long usedMemorySize = runtime.totalMemory() - runtime.freeMemory();
        long maxMemorySize = runtime.maxMemory();

        crashReport.getMemoryStore().putValue(StringDecryptor.decrypt(""), MemoryInfoCollector.formatBytes(usedMemorySize));
        crashReport.getMemoryStore().putValue(StringDecryptor.decrypt(""), MemoryInfoCollector.formatBytes(maxMemorySize));

        try {
            long storageSize = getAvailableStorage();
            // Dump the heap only on out-of-memory errors and only when storage has room to spare.
            if (e instanceof OutOfMemoryError && storageSize > usedMemorySize + 100 * 1024 * 1024) {
                Debug.dumpHprofData(crashReport.getFileStore().putByFile(StringDecryptor.decrypt("")).getAbsolutePath());
                crashReport.setFilterStrategy(StringDecryptor.decrypt(""), CrashReport.FilterStrategy.STACK);
            }
        } catch (IOException ignored) {
        }
    }
}
