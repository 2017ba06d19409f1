package monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The main process's receiver of the engine's broadcasts: each asks the handler for a refresh. */
public final class MonitorReceiver extends BroadcastReceiver {
    final MonitorHandler handler;

    public MonitorReceiver(MonitorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.dispatch(MonitorEvent.REFRESH, true);
    }
}
