package app.logging.core.printer;

import androidx.annotation.NonNull;

/**
 * A {@link LogItem} created from a {@link LogConfig}.
 */

public class AdapterWrapper implements LogItem {

    /**
     * Construct a new instance of {@link AdapterWrapper} with a defined {@link LogConfig}.
     *
     * @param config log config to use, must be non-null.
     * @throws NullPointerException if the passed in {@code config} is null.
     */
    public AdapterWrapper(@NonNull LogConfig config) {

        // Only validates; the config is not kept, so a null config fails here.
        Preconditions.requireNonNull(config);

    }
}
