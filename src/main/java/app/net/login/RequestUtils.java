package app.net.login;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

/** Helpers of the request and login code: the encoded header bundle, the login types, closing a cursor. */
public final class RequestUtils {

    /** The bundle with the device's ids added, encoded as the request's header bundle (ContextHolder). */
    public static String encodeBundle(Context context, Bundle bundle) {
        return ContextHolder.buildQueryString(context, bundle);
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
        ContextHolder.closeQuietly(cursor);
    }
}
