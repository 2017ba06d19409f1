package sdk.base.app.util;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;

/**
 * Builds the id a request's signature names the device by: a digest of the device's Android id with the app id,
 * channel and an extra part, the same on every call.
 */
public final class DeviceIdBuilder {
    private static final DeviceIdBuilder instance = new DeviceIdBuilder();

    public static DeviceIdBuilder getInstance() {
        return instance;
    }

    public String buildDeviceId(Context context, String appId, String channel, String extra) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = androidId + "|" + appId + "|" + channel + "|" + extra;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return source;
        }
    }
}
