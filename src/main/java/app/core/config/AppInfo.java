package app.core.config;

import android.content.Context;

import app.control.keys.KeyHolder;

/** The KeyHolder the app starts the config engine with (NetworkMonitor.init); made from a Context. */
public class AppInfo extends KeyHolder {
    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }
}
