package app.common;

import android.content.Context;

/** System services by name; null when the service is missing or the lookup fails. */
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static Object getSystemService(Context context, String name) {
        try {
            return context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }
}
