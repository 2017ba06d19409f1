package app.util2;

import android.content.Context;

import app.util.ArgChecker;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * Shows toasts for string resources.
 */
public final class ResourceToast {

    public static final void showResourceToast(
            Context context,
            int messageId,
            int duration) {
        if (context == null) {
            return;
        }

        final Context appContext = context.getApplicationContext();

        ArgChecker.checkNotNull(appContext, StringDecryptor.decrypt(""));

        // Retrieve localized string from resources
        String localizedMessage = context.getApplicationContext().getString(messageId);

        ArgChecker.checkNotNull(localizedMessage, StringDecryptor.decrypt(""));

        // Delegate rendering to ToastShower
        ToastShower.showToast(appContext, localizedMessage, duration);
    }

    // Uses a duration of 0 when bit 2 of mask is set
    public static void showResourceToast(Context context, int messageId, int duration, int mask, Object marker) {
        showResourceToast(context, messageId, (mask & 2) != 0 ? 0 : duration);
    }
}
