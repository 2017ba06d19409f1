package app.net.login;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

/** The account client's request signature and the values it keeps from response headers. */
public final class SignatureUtils {

    /** MD5 (hex) of version, id, token and body; the id is appended in clear when withId is set. */
    public static String encodeParams(Context context, String version, String uniqueId, String token, String body, boolean withId) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((version + uniqueId + token + body).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return withId ? sb + uniqueId : sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The response's headers, name to last value. */
    public static Map<String, String> loadCookies(Headers headers) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < headers.size(); i++) {
            map.put(headers.name(i), headers.value(i));
        }
        return map;
    }

    /** The response's headers when the reply carried a session secret; null without one. */
    public static Map<String, String> loadSignedHeaders(Headers headers, String secret) {
        return TextUtils.isEmpty(secret) ? null : loadCookies(headers);
    }
}
