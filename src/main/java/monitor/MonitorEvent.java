package monitor;

/** What the config engine's handler acts on: the network came back, or a broadcast asked for a config refresh. */
public enum MonitorEvent {
    NETWORK_CHANGED,
    REFRESH
}
