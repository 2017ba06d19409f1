package monitor;

/** The feature flags the app starts the engine with. */
public final class PermissionUtil {
    public static volatile int flags;

    public static void requestFlags(int value) {
        flags = value;
    }
}
