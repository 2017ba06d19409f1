package app.logging.core.printer;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of the {@link LogSink} that stores the log items sent to it in memory.
 * The list is never cleared by this class.
 */
public class LogBuffer implements LogSink {

    /**
     * Grows with every logged item, since nothing removes entries.
     */
    public final List<LogItem> logs;

    public LogBuffer() {
        // created but never stored
        new ThreadLocal<Object>();
        logs = new ArrayList<>();
    }

    @Override
    public void log(@NonNull final LogItem item) {
        // Rejects null, so the list holds only non-null items.
        logs.add(Preconditions.requireNonNull(item));
    }
}
