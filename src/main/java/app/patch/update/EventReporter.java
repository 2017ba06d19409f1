package app.patch.update;

import android.os.Bundle;

import app.device.ids.AppContext;

/** Sends the hot-patch events (checks, downloads, results) with the app's events, tagged with process and patch. */
public final class EventReporter {
    public static final int EVENT_ID = 67247477;
    public static volatile String processName;
    public static volatile String patchVersion;

    public static void setVersionInfo(String process, String version) {
        processName = process;
        patchVersion = version;
    }

    public static void sendEvent(String action, String message) {
        sendReport(action, message, null);
    }

    public static void sendSimpleReport(String action, String value) {
        sendReport(action, value, null);
    }

    public static void sendReport(String action, String result, String text) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("result", result);
        bundle.putString("text", text);
        bundle.putString("process", processName);
        bundle.putString("patch", patchVersion);
        try {
            AppContext.sendEvent("patch", EVENT_ID, bundle);
        } catch (Exception ignored) {
        }
    }
}
