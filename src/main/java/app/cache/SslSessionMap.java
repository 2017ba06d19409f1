package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** The SSL session map that {@code app.cache.CacheFiles} puts in place below API 19: keeps the 50 latest sessions. */
public class SslSessionMap extends LinkedHashMap<Object, Object> {
    public SslSessionMap() {
        super(16, 0.75f, true);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > CacheFiles.getFileCountLimit();
    }
}
