package app.crash.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.util2.ProcessUtils;

/** Small helpers of the crash cache: the process name, report file names and writing files. */
public final class CacheUtils {

    /** How a report came about: an uncaught crash, one the app reported itself, or a silent one. */
    public enum CacheKind { NORMAL, SELF, SILENT }

    public static String currentId() {
        return ProcessUtils.processInfo.getProcessName();
    }

    public static String resolveName(Context context) {
        String name = currentId();
        return name != null ? name : context.getPackageName();
    }

    public static String fileNameOf(String packageName, CacheKind kind) {
        return packageName + "-" + kind.name().toLowerCase(Locale.US) + ".txt";
    }

    public static void writeBytes(byte[] data, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    public static void writeValues(String values, File file) throws IOException {
        writeBytes(values.getBytes(StandardCharsets.UTF_8), file);
    }

    public static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
