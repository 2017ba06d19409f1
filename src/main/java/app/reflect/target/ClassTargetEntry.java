package app.reflect.target;

/** One member of a class that a {@code brirelor.api.ClassTarget} names. */
public interface ClassTargetEntry {
}
