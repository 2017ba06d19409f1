package app.info.storage;

import android.content.Context;

public class TimeChecks {

    public static boolean isWithinOneMinute(long elapsedMs) {
        return elapsedMs < 60000L;
    }

    public static boolean isInstalledRecently(Context context) {
        long installTime = PackageInfoUtils.getFirstInstallTime(context);
        long age = System.currentTimeMillis() - installTime;
        return age < 30L * 60L * 1000L;
    }

    public static boolean isWithinFiveMinutes(long elapsedMs) {
        return elapsedMs < 300000L;
    }
}
