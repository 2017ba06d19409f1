package app.logging.core.printer;

import androidx.annotation.NonNull;

/**
 * Receives the {@link LogItem}s logged through {@link LoggerRegistry}.
 */
public interface LogSink {

    /**
     * Log the given {@code item} to the output end point.
     *
     * @param item item to be logged to the end point.
     */
    void log(@NonNull final LogItem item);
}
