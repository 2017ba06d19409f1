/*
 * Exposes a synchronized static wrapper that delegates name resolution to CacheUtils.
 */
package app.helper;

import android.content.Context;

import app.crash.util.CacheUtils;

public class LogHelper {

    public static synchronized String resolveName(Context context) {
        return CacheUtils.resolveName(context);
    }
}
