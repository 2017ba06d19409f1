package app.media.model;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Segmented media among the downloads: an HLS playlist (by its type or its name) is fetched segment by segment.
 * The segments of an item code that has a {@link Serializer} are fetched, then joined in order.
 */
public final class ConfigHelper {
    public static final ConfigHelper instance = new ConfigHelper();

    public final Map<String, Serializer> serializers = new HashMap<>();

    public boolean matches(String mimeType, String path) {
        return "application/vnd.apple.mpegurl".equals(mimeType) || "application/x-mpegurl".equals(mimeType)
                || (path != null && path.endsWith(".m3u8"));
    }

    public boolean matchesAny(String mimeType, String path) {
        return matches(mimeType, path);
    }

    public Serializer findSerializer(String itemCode) {
        return serializers.get(itemCode);
    }

    /** The segment to start an item code's download from: the first. */
    public int getCode(String itemCode) {
        return 0;
    }

    /** Joins the fetched segments ({@code fileName.0}, {@code fileName.1}...) into the file, in order. */
    public boolean uploadItems(Context context, String fileName, List<?> segments, String url, String tag) {
        List<File> parts = new ArrayList<>();
        for (int i = 0; i < segments.size(); i++) {
            parts.add(new File(fileName + "." + i));
        }
        try (OutputStream out = new FileOutputStream(fileName)) {
            byte[] buffer = new byte[16 * 1024];
            for (File part : parts) {
                try (InputStream in = new FileInputStream(part)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
