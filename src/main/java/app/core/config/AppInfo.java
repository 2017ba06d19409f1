package app.core.config;

import android.content.Context;

/** What the app tells the config engine when it starts it (NetworkMonitor.init): how the engine may use the network. */
public class AppInfo {
    public enum NetworkMode { FULL_MODE, NONE_MODE }

    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    public NetworkMode getMode() {
        return NetworkMode.FULL_MODE;
    }
}
