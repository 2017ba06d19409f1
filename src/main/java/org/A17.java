package org;

import java.util.LinkedHashMap;
import java.util.Map;

/** The SSL session map that {@code app.cache.CacheFiles} puts in place below API 19: keeps the 50 latest sessions. */
public class A17 extends LinkedHashMap<Object, Object> {
    public A17() {
        super(16, 0.75f, true);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > app.cache.CacheFiles.getFileCountLimit();
    }
}
