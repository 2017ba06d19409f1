package app.analytics.report;

import android.content.Context;

import app.common.PackageInfoCache;

/** The app's version code, which samples the download reports. */
public final class AppInfo {
    private AppInfo() {
    }

    public static int getVersionCode(Context context) {
        return PackageInfoCache.getVersionCode(context);
    }
}
