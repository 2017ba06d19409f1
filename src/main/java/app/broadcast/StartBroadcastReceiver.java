package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sdk.info.DeviceStorage;
import app.text.lookup.StringDecoder;

/**
 * Waits (registered by {@code ReceiverInitializer}) for the start broadcast of the main screen, then records the
 * start under the hidden key that {@code ReceiverInitializer} reads, so the device ids may be collected from then on.
 */
public class StartBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DeviceStorage.putLong(StringDecoder.decrypt(""), 1L);
        context.getApplicationContext().unregisterReceiver(this);
    }
}
