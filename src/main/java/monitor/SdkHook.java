package monitor;

import app.network.NetworkMonitor;

/** Given to AppContext once the engine runs: the SDK side asks through it for a config refresh. */
public final class SdkHook implements Runnable {
    @Override
    public void run() {
        NetworkMonitor.dispatchEvent(MonitorEvent.REFRESH);
    }
}
