package monitor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.config.AppInfo;
import app.network.NetworkMonitor;

/**
 * The config engine's thread: each event fetches the remote config again (ConfigStore.refresh) and tells the
 * engine's callback; events that come within a second of each other are sent once.
 */
public final class MonitorHandler extends Handler {
    public final Context context;
    public final List<AppInfo> listeners = new CopyOnWriteArrayList<>();
    public volatile long lastTime;

    public MonitorHandler(Looper looper, Context context, byte mode) {
        super(looper);
        this.context = context;
    }

    public void reportTime(long time) {
        lastTime = time;
    }

    public static void dispatch(MonitorHandler handler, MonitorEvent event) {
        handler.dispatch(event, true);
    }

    /** Queues the event; when coalesce is set, a pending one of the same kind is replaced. */
    public void dispatch(MonitorEvent event, boolean coalesce) {
        if (coalesce) {
            removeMessages(event.ordinal());
        }
        sendMessageDelayed(obtainMessage(event.ordinal(), event), coalesce ? 1000 : 0);
    }

    @Override
    public void handleMessage(Message msg) {
        if (ConfigStore.refresh()) {
            reportTime(System.currentTimeMillis());
            NetworkMonitor.notifyNetworkChanged();
        }
    }
}
