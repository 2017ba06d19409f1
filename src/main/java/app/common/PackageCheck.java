package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Whether the installed app was updated over an earlier version (not a fresh install). */
public final class PackageCheck {
    private PackageCheck() {
    }

    public static boolean checkVersion(Context context) {
        PackageInfo info = PackageInfoCache.get(context, context.getPackageName());
        return info != null && info.lastUpdateTime != info.firstInstallTime;
    }
}
