package app.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the listeners registered for the app's storage paths; the listener type declares no calls. */
public final class StoragePaths {
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    public interface Listener {
    }

    private StoragePaths() {
    }

    public static void registerListener(Listener listener) {
        LISTENERS.add(listener);
    }
}
