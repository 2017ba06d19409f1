package popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.device.ids.AppContext;

/** Hears the phone being unlocked and the charger being plugged in or out, and tells the manager. */
public final class DialogListener extends BroadcastReceiver {

    public DialogListener() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        AppContext.getContext().registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DialogManager manager = DialogHolder.manager;
        if (manager != null) {
            manager.onEvent(context, intent.getAction());
        }
    }
}
