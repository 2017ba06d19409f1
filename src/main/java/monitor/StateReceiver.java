package monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.network.NetworkMonitor;

/** Device state broadcasts (on the background thread): each counts as a change the engine may refresh on. */
public final class StateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkMonitor.dispatchEvent(MonitorEvent.NETWORK_CHANGED);
    }
}
