package app.common;

import android.content.Context;
import android.provider.Settings;

/** The device's secure id (ANDROID_ID), read once and kept for the process; "" when the device has none. */
public final class DeviceIdProvider {
    private static String secureId;

    private DeviceIdProvider() {
    }

    public static synchronized String getSecureId(Context context) {
        if (secureId == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            secureId = id == null ? "" : id;
        }
        return secureId;
    }
}
