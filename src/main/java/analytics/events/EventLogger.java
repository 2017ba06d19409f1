package analytics.events;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.common.core.AppContext;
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

}
