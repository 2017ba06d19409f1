package app.crash.report;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.text.lookup.StringDecoder.StringDecryptor;

import crash.report.BaseCrashHandler;
import crash.report.CrashReport;

import java.io.File;

public class StorageInfo extends BaseCrashHandler {

    public static String getExternalTotalSize() {
        if(isExternalMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(path.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    ? sf.getBlockSizeLong() : sf.getBlockSize();
            long blockCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    ? sf.getBlockCountLong() : sf.getBlockCount();
            return formatSize(blockSize * blockCount);
        }
        return null;
    }

    /**
     * 格式化单位
     */
    public static String formatSize(long size) {
        String suffix = null;

        if (size >= 1024) {
            suffix = StringDecryptor.decrypt("");
            size /= 1024;
            if (size >= 1024) {
                suffix = StringDecryptor.decrypt("");
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        if (suffix != null)
            resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    /**
     * 判断SD卡是否被挂载
     */
    public static boolean isExternalMounted() {
        String status = Environment.getExternalStorageState();
        return status.equals(StringDecryptor.decrypt(""));
    }

    public static String getExternalAvailableSize() {
        if(isExternalMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(path.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    ? sf.getBlockSizeLong() : sf.getBlockSize();
            long availCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    ? sf.getAvailableBlocksLong() : sf.getAvailableBlocks();
            return formatSize(availCount * blockSize);
        }
        return null;
    }

    public static String getInternalAvailableSize() {
        File path = Environment.getDataDirectory();
        StatFs sf = new StatFs(path.getPath());
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? sf.getBlockSizeLong() : sf.getBlockSize();
        long availCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? sf.getAvailableBlocksLong() : sf.getAvailableBlocks();
        return formatSize(availCount * blockSize);
    }


    public static String getInternalTotalSize() {
        File path = Environment.getDataDirectory();
        StatFs sf = new StatFs(path.getPath());
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? sf.getBlockSizeLong() : sf.getBlockSize();
        long blockCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? sf.getBlockCountLong() : sf.getBlockCount();
        return formatSize(blockSize * blockCount);
    }

    @Override
    public void collect(CrashReport report, Thread thread, Throwable throwable) {
        final CrashReport.MemoryStore memoryStore = report.getMemoryStore();

        memoryStore.putValue(StringDecryptor.decrypt(""), getInternalAvailableSize());
        memoryStore.putValue(StringDecryptor.decrypt(""), getInternalTotalSize());
        memoryStore.putValue(StringDecryptor.decrypt(""), getExternalAvailableSize());
        memoryStore.putValue(StringDecryptor.decrypt(""), getExternalTotalSize());
    }
}
