package app.logging.core.printer;

/**
 * A Representation of entities that will be logged to the {@link LogSink}.
 *
 */
public interface LogItem {

}
