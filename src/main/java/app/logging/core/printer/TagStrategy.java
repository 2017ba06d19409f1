package app.logging.core.printer;

/**
 * Strategy held by the {@link PrettyFormatter.Builder}.
 */
public interface TagStrategy {

}
