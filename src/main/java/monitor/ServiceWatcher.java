package monitor;

import app.network.NetworkMonitor;

/** After start: asks for the first config refresh once the engine's handler is up. */
public final class ServiceWatcher {
    public static void check() {
        MonitorHandler handler = NetworkMonitor.getService();
        if (handler != null) {
            handler.dispatch(MonitorEvent.REFRESH, true);
        }
    }
}
