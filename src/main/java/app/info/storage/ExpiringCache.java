package app.info.storage;

import app.monitor.ThreadPools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ExpiringCache {
    public static final HashMap<String, Long> timestamps = new HashMap<String, Long>(20);
    public static long lastPurgeTime = System.currentTimeMillis();

    public static HashMap getTimestamps() {
        return timestamps;
    }

    public static synchronized void record(final String s) {
        timestamps.put(s, System.currentTimeMillis());
        purgeExpired();
    }

    public static synchronized long elapsedSince(final String s) {
        if (timestamps.containsKey(s)) {
            final long longValue = timestamps.get(s);
            final long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis >= longValue) {
                return currentTimeMillis - longValue;
            }
        }
        purgeExpired();
        return -1L;
    }

    public static synchronized void purgeExpired() {
        if (System.currentTimeMillis() - lastPurgeTime > TimeUnit.HOURS.toMillis(2)) {
            ThreadPools.EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    final long currentTimeMillis = System.currentTimeMillis();
                    synchronized (ExpiringCache.class) {
                        final Iterator iterator = getTimestamps().entrySet().iterator();
                        while (iterator.hasNext()) {
                            final long longValue = (Long) ((Map.Entry) iterator.next()).getValue();
                            if (longValue > currentTimeMillis || currentTimeMillis - longValue > TimeUnit.HOURS.toMillis(6)) {
                                iterator.remove();
                            }
                        }
                    }
                }
            });
            lastPurgeTime = System.currentTimeMillis();
        }
    }
}
