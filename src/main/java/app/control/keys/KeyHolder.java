package app.control.keys;

/**
 * What the app hands the config engine (NetworkMonitor.init) about where its config tasks fetch from: the network
 * task's address and fallback, the local task's address and fallback; null where the app gives none (the tasks then
 * read their config). Also how the engine may use the network.
 */
public class KeyHolder {
    public enum NetworkMode { FULL_MODE, NONE_MODE }

    public String name;
    public String altName;
    public String value;
    public String key;
    public NetworkMode mode = NetworkMode.FULL_MODE;

    public String getName() {
        return name;
    }

    public String getAltName() {
        return altName;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public NetworkMode getMode() {
        return mode;
    }
}
