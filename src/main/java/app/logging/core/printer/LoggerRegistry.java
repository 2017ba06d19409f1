package app.logging.core.printer;

import androidx.annotation.NonNull;

/**
 * A router used to send log items through the registered {@link LogSink}.
 */
public final class LoggerRegistry {

    /**
     * Default {@link LogSink} through
     * which {@link #log(LogItem)}
     * sends the {@link LogItem}s. Its value defaults to {@link LogBuffer}.
     */
    @NonNull
    public static LogSink defaultSink = new LogBuffer();

    /**
     * Log an {@code item}.
     *
     * @param item item to log, must be non-null.
     * @throws NullPointerException if the passed in {@code item} is null.
     */
    public static void log(@NonNull LogItem item) {

        // The null check runs before the sink sees the item, so no sink ever receives null.
        defaultSink.log(Preconditions.requireNonNull(item));

    }
}
