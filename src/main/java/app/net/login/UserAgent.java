package app.net.login;

import android.os.Build;

import app.device.ids.AppContext;

/** The User-Agent the account client sends. */
public final class UserAgent {
    public static String userAgent() {
        return "StepCount/" + AppContext.getVersionName() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
