package popup;

import android.content.Context;
import android.content.Intent;

import app.dialog.CenterDialogActivity;
import app.dialog.CountdownDialogActivity;
import app.dialog.TopDialogActivity;
import app.text.base.lifecycle.ActivityStack;

/**
 * Starts the popups that show over other apps (Launcher's list), one for each event its listener hears, while
 * the app is not in front: the countdown to the next hourly reward on unlocking, the centre popup when the
 * charger is plugged in, the top one when it is unplugged.
 */
public final class DialogManager {
    public DialogListener listener;

    public void onEvent(Context context, String action) {
        if (ActivityStack.companion.getInstance().isEnabled()) {
            return;
        }
        Class<?> popup;
        if (Intent.ACTION_USER_PRESENT.equals(action)) {
            popup = CountdownDialogActivity.class;
        } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            popup = CenterDialogActivity.class;
        } else {
            popup = TopDialogActivity.class;
        }
        context.startActivity(new Intent(context, popup).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
