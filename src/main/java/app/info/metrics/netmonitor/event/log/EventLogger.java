package app.info.metrics.netmonitor.event.log;

import android.os.Bundle;

import app.netmonitor.sink.api.EventSink;

/** The analytics engine's logger for one event source: each event goes out as a {@link TimedEvent}. */
public class EventLogger implements EventSink {
    public final String name;

    public EventLogger(String name) {
        this.name = name;
    }

    public TimedEvent copy() {
        return new TimedEvent(name);
    }

    public TimedEvent newTimedEvent() {
        return new TimedEvent(name);
    }

    public void reportEventWithBundle(int eventId, Bundle extras) {
        new TimedEvent(name).log(eventId, extras);
    }

    @Override
    public void logEvent(int eventId, Bundle extras) {
        reportEventWithBundle(eventId, extras);
    }
}
