package app.net.login;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import java.net.URLEncoder;

import app.common.DigestHelper;
import app.crypto.CryptoUtils;

/** Helpers of the request and login code: the encoded header bundle, the login types, closing a cursor. */
public final class RequestUtils {

    /** The bundle as key=value pairs joined by '&', DES-encrypted with the shared seed, Base64, URL-encoded. */
    public static String encodeBundle(Context context, Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(bundle.get(key));
        }
        try {
            return URLEncoder.encode(CryptoUtils.toBase64(CryptoUtils.desEncrypt(sb.toString(), DigestHelper.getSeedString())), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /** The login types that LoginFlow has a flow for. */
    public static boolean isValidType(int type) {
        switch (type) {
            case 3: case 7: case 8: case 9: case 11: case 12: case 14: case 15:
                return true;
            default:
                return false;
        }
    }

    public static boolean isEnabled(int type) {
        return isValidType(type);
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
