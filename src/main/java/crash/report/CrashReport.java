package crash.report;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One crash: the exception, the values and small files that the plugins add in memory, and the larger files
 * they put in the report's own folder, each with how it is to be sent.
 */
public class CrashReport implements Serializable {

    /** REPORT: the file is uploaded with the report; STACK: it stays on the device (a heap dump). */
    public enum FilterStrategy { REPORT, STACK }

    public final File directory;
    public final long time = System.currentTimeMillis();
    public final String exceptionClass;
    public final String stackTrace;
    public final MemoryStore memoryStore = new MemoryStore();
    public final FileStore fileStore = new FileStore();
    public final LinkedHashMap<String, FilterStrategy> strategies = new LinkedHashMap<>();

    public CrashReport(File directory, Throwable throwable) {
        this.directory = directory;
        this.exceptionClass = throwable.getClass().getName();
        this.stackTrace = Log.getStackTraceString(throwable);
    }

    public File getDirectory() {
        return directory;
    }

    public MemoryStore getMemoryStore() {
        return memoryStore;
    }

    public FileStore getFileStore() {
        return fileStore;
    }

    public void setFilterStrategy(String name, FilterStrategy strategy) {
        strategies.put(name, strategy);
    }

    /** Values as "name=value" lines in the order the plugins gave them, and small files by name. */
    public static class MemoryStore implements Serializable {
        public final ArrayList<String> values = new ArrayList<>();
        public final LinkedHashMap<String, byte[]> files = new LinkedHashMap<>();

        public void putValue(String name, String value) {
            values.add(name + "=" + value);
        }

        public void putFile(String name, String text) {
            if (text != null) {
                files.put(name, text.getBytes(StandardCharsets.UTF_8));
            }
        }

        public void putFile(String name, InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            files.put(name, out.toByteArray());
        }

        public byte[] getFile(String name) {
            return files.get(name);
        }

        public String serializeValues() {
            return String.join("\n", values);
        }
    }

    /** Files in the report's folder. */
    public class FileStore implements Serializable {
        public File putByFile(String name) {
            directory.mkdirs();
            return new File(directory, name);
        }

        public void putByCopy(String name, File source) throws IOException {
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(putByFile(name))) {
                copy(in, out);
            }
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
