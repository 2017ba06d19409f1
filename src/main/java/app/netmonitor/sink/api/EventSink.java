package app.netmonitor.sink.api;

import android.os.Bundle;

/** Where an event (its number and values) is handed to the analytics engine. */
public interface EventSink {
    void logEvent(int eventId, Bundle extras);
}
