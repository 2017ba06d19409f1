package app.params.sanitize;

import android.os.Bundle;

import java.util.ArrayList;

/** Checks event values with {@link ParamSanitizer} before they are logged; long texts are cut in place. */
public final class BundleValidator {
    private BundleValidator() {
    }

    public static boolean checkBundleValue(String key, Object value, Bundle dest, Bundle src) {
        return ParamSanitizer.checkEntry("", key, value, dest, src);
    }

    /** True when every value of the event passes (an event without values does). */
    public static boolean logBundleEvent(int type, Bundle extras) {
        if (extras == null) return true;
        for (String key : new ArrayList<>(extras.keySet())) {
            if (!ParamSanitizer.checkEntry(String.valueOf(type), key, extras.get(key), extras, extras)) return false;
        }
        return true;
    }
}
