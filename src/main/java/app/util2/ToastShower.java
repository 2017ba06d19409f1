package app.util2;

import android.content.Context;

import app.util.ArgChecker;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * Utility class for displaying toast messages through {@link ToastCompat}.
 */
public final class ToastShower {

    static {
        new ToastShower();
    }

    /**
     * Shows a toast message with the specified duration.
     *
     * @param context   Context used to display the toast (must not be null)
     * @param message   The message to display (must not be null)
     * @param duration  Toast duration: {@link android.widget.Toast#LENGTH_SHORT} or {@link android.widget.Toast#LENGTH_LONG}
     */
    public static final void showToast(
        Context context,
        String message,
        int duration
    ) {
        ArgChecker.requireNotNull(context, StringDecryptor.decrypt(""));
        ArgChecker.requireNotNull(message, StringDecryptor.decrypt(""));

        ToastCompat.showToast(context, message, duration);
    }

    // Uses a duration of 0 when bit 4 of mask is set
    public static void showToast$default(Context context, String message, int duration, int mask, Object marker) {
        showToast(context, message, (mask & 4) != 0 ? 0 : duration);
    }
}
