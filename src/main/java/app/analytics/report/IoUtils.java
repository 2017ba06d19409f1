package app.analytics.report;

import android.content.Context;
import android.os.Environment;

import app.text.lookup.StringDecoder;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;

public class IoUtils {

    public static HashMap<String, MimeEntry> entriesByExtension = new HashMap<>();
    public static HashMap<String, Integer> codeByMimeType = new HashMap<>();
    public static HashMap<String, String> extensionByMimeType = new HashMap<>();

    public IoUtils() {}

    public static String getBaseDirectory(Context ctx) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.StringDecryptor.decrypt("");
    }

    public static MimeEntry findEntry(String filename) {
        if (filename == null)
            return null;
        int i = filename.lastIndexOf(StringDecoder.StringDecryptor.decrypt(""));
        if (i < 0)
            return null;
        if (i >= filename.length() - 1)
            return null;
        String extension = filename.substring(i + 1).toUpperCase();
        return entriesByExtension.get(extension);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void register(String extension, int code, String mimeType) {
        entriesByExtension.put(extension, new MimeEntry(code, mimeType));
        codeByMimeType.put(mimeType, code);
        extensionByMimeType.put(mimeType, extension);
    }

    public static class MimeEntry {
        public String mimeType;
        public MimeEntry(int code, String mimeType) {
            this.mimeType = mimeType;
        }
    }

    public static String getMimeType(String filename) {
        MimeEntry entry = findEntry(filename);
        if (entry != null)
            return entry.mimeType;
        else
            return null;
    }

    static {
        register(StringDecoder.StringDecryptor.decrypt(""), 0, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 1, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 2, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 3, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 4, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 5, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 6, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 7, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 11, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 11, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 11, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 12, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 13, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 21, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 22, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 23, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 23, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 24, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 24, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 25, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 26, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 31, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 31, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 32, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 33, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 34, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 35, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 36, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 41, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 42, StringDecoder.StringDecryptor.decrypt(""));
        register(StringDecoder.StringDecryptor.decrypt(""), 43, StringDecoder.StringDecryptor.decrypt(""));

        // Joins all registered extensions with commas; the result is discarded
        StringBuilder extensionsBuilder = new StringBuilder();
        for (String extension : entriesByExtension.keySet()) {
            if (extensionsBuilder.length() > 0)
                extensionsBuilder.append(',');
            extensionsBuilder.append(extension);
        }
        extensionsBuilder.toString();
    }

    /** Stream helpers: quiet close, and reading a stream to its end. */
    public static final class StreamUtil {
        public static void closeQuietly(Closeable closeable) {
            IoUtils.closeQuietly(closeable);
        }

        public static byte[] readAll(java.io.InputStream in) throws IOException {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }

        public static byte[] readBytes(java.io.InputStream in) throws IOException {
            return readAll(in);
        }
    }
}
