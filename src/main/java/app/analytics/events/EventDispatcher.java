package app.analytics.events;

import android.os.Bundle;

import app.info.EventSinkProvider;
import app.netmonitor.sink.api.EventSink;
import app.text.lookup.StringDecoder;
import app.util.ArgChecker;

public final class EventDispatcher {
    public static final EventDispatcher instance = new EventDispatcher();
    public static final EventSink sink = EventSinkProvider.provide(StringDecoder.decrypt(""));

    public final void dispatch(int eventId, Bundle bundle) {
        ArgChecker.requireArg(bundle, StringDecoder.decrypt(""));
        sink.logEvent(eventId, bundle);
    }
}
