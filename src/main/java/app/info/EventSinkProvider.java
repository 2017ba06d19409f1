package app.info;

import java.util.concurrent.ConcurrentHashMap;

import app.info.metrics.netmonitor.event.log.EventLogger;
import app.netmonitor.sink.api.EventSink;

/**
 * The entry of the analytics engine: one logger per event source name. Whatever hands events to the
 * engine (AppContext, the ad events, the trackers) does {@code getLogger(name).reportEventWithBundle(id, extras)}.
 */
public final class EventSinkProvider {
    private static final ConcurrentHashMap<String, EventLogger> LOGGERS = new ConcurrentHashMap<>();

    private EventSinkProvider() {
    }

    public static EventLogger getLogger(String name) {
        String key = name == null ? "" : name;
        EventLogger logger = LOGGERS.get(key);
        if (logger == null) {
            LOGGERS.putIfAbsent(key, new EventLogger(key));
            logger = LOGGERS.get(key);
        }
        return logger;
    }

    public static EventSink provide(String name) {
        return getLogger(name);
    }
}
