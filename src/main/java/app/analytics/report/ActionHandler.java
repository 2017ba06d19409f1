package app.analytics.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The network a download runs on (a chunk that lost it waits for it again). */
public class ActionHandler {
    public final Context context;

    public ActionHandler(Context context) {
        this.context = context;
    }

    public NetworkInfo getNetworkInfo(int networkKey) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
