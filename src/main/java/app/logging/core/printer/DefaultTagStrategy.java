package app.logging.core.printer;

/**
 * Default {@link TagStrategy} set by {@link PrettyFormatter.Builder#build()} when none is given.
 */
public class DefaultTagStrategy implements TagStrategy {

}
