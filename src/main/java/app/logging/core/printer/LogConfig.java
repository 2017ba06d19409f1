package app.logging.core.printer;

/**
 * Configuration from which an {@link AdapterWrapper} is created.
 */
public interface LogConfig {
}
