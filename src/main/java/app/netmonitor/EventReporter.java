package app.netmonitor;

/** The event tracker under the name the upload tasks and the session tracker call it by. */
public class EventReporter extends EventTracker {
}
