package crash.report.plugins;

import app.core.AppInfo;

/** The build tag and the app id that go with each crash report. */
public final class CrashInfo {

    public static String getTag(AppInfo config) {
        return config.isProduction() ? "release" : "debug";
    }

    public static String getExtra(AppInfo config) {
        return config.getAppId();
    }
}
