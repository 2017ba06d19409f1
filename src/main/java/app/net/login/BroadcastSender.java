package app.net.login;

import android.content.Context;
import android.content.Intent;

/** Tells the app's own receivers of an account event. */
public final class BroadcastSender {
    public static void sendBroadcast(Context context, String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }
}
