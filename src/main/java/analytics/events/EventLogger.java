package analytics.events;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.device.ids.AppContext;
import app.common.DeviceBucket;

public class EventLogger {

    public static void logResult(@NonNull String action, String result) {
        logEvent(action, result, null);
    }

    public static void logEvent(@NonNull String action, String result, String text) {
        if(!DeviceBucket.isInBucket(AppContext.getContext() ,1))return;

        Bundle extras = new Bundle();
        extras.putString("action_s", action);
        if (!TextUtils.isEmpty(result)) {
            extras.putString("result_code_s", result);
        }
        if (!TextUtils.isEmpty(text)) {
            extras.putString("text_s", text);
        }

        try {
            AppContext.sendEvent("PH", 67247477, extras);
        } catch (Exception ignore) {
        }
    }

    // The forms that the screens call: the event name, then up to sixteen optional values, of which the first
    // two are sent as the result and the text. The Kotlin default-argument forms (a mask and a marker at the
    // end) take the same values.

    public static void logEvent(@NonNull String action) {
        logEvent(action, null, null);
    }

    public static void logEventWithInteger(@NonNull String action) {
        logEvent(action, null, null);
    }

    public static void logEventWithLongs(@NonNull String action) {
        logEvent(action, null, null);
    }

    public static void logEventWithValue(@NonNull String action) {
        logEvent(action, null, null);
    }

    public static void logSimpleEvent(@NonNull String action) {
        logEvent(action, null, null);
    }

    public static void logEventWithLongs(@NonNull String action, String v1) {
        logEvent(action, v1, null);
    }

    public static void logSimpleEvent(@NonNull String action, String v1) {
        logEvent(action, v1, null);
    }

    public static void logEvent(@NonNull String action, String v1) {
        logEvent(action, v1, null);
    }

    public static void logEvent(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logEvent$default(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logEventWithInteger$default(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logEventWithLongs(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logEventWithLongs$default(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logShowEvent(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logEventWithExtra(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logEvent(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logDetailEvent$default(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logEventWithInteger(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logEventWithInteger$default(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void logEventWithValue(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void trackEvent(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void trackEvent$default(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }

    public static void track(@NonNull String action, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16,
            int mask, Object marker) {
        logEvent(action, v1, v2);
    }
}
