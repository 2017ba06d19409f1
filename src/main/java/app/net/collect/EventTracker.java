package app.net.collect;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The download speed (bytes per millisecond) last seen for each address. */
public final class EventTracker {
    static final Map<String, Integer> speeds = new ConcurrentHashMap<>();

    public static void recordSpeed(Context context, String url, int speed) {
        speeds.put(url, speed);
    }

    public static Integer getSpeed(String url) {
        return speeds.get(url);
    }
}
