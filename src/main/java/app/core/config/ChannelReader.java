package app.core.config;

/** A request whose result the engine keeps until it is asked (NetworkMonitor.getPendingResults). */
public final class ChannelReader {
    public final String name;

    public ChannelReader(String name) {
        this.name = name;
    }
}
