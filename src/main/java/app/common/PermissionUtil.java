package app.common;

import android.content.Context;

/** A permission's state for this app: 0 granted, -1 denied (PackageManager's values). */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static int getPermissionState(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
