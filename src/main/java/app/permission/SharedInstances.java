package app.permission;

/**
 * Holds one eagerly created Instance, which has no members, in a static field.
 */
public final class SharedInstances {
    public static final Instance instance = new Instance();

    public static final class Instance {
    }
}
