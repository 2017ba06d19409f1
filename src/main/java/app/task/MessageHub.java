/*
 * Holds one shared instance and a static main-looper Handler, both set up once when the class is
 * first loaded. The static block also builds a broadcast receiver. On the background walk action
 * it removes pending messages 292 and 290 from that handler, and on the front action it returns
 * without doing anything.
 */
package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHub {
    public static final MessageHub instance = new MessageHub();

    public static Handler handler;

    static {
        // The receiver is created here but never registered.
        new BroadcastReceiver(){

            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent or a null action leaves the receiver with nothing to do.
                String action = (intent != null) ? intent.getAction() : null;
                if (action != null) {
                    // Matches on the string's hash first, then confirms with equals because
                    // different strings can share a hash; an unmatched action falls through with
                    // no effect.
                    switch (action.hashCode()) {
                        case -587493109:
                            if (action.equals("android.intent.action.WALK_ACT_FRONT")) {
                                return;
                            }
                            break;
                        case 1357129580:
                            if (action.equals("android.intent.action.WALK_ACT_BACKGROUND")) {
                                // handler is assigned later in this static block; the receiver
                                // only reads it when onReceive is called, after class setup has
                                // finished.
                                handler.removeMessages(292);
                                handler.removeMessages(290);
                                 return;


                            }
                            break;
                    }
                }
            }
        };

        handler = new Handler(Looper.getMainLooper()){

            @Override
            public void handleMessage(Message msg) {
                // These messages carry no action.
                switch (msg.what) {
                    case 290:
                    case 291:
                    case 292:
                        break;
                    default:
                        break;
                }
            }
        };
    }




}
