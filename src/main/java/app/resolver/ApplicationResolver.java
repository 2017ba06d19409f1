/*
 * Finds the running Application by reflectively calling ActivityThread.currentApplication. The
 * Method and the first non-null result are cached in static fields, so later calls skip the work.
 */
package app.resolver;

import android.app.Application;

import java.lang.reflect.Method;

public class ApplicationResolver {

    public static Method currentApplicationMethod;
    public static Application application;

    public static Application getApplication() {

        if(application != null)
            return application;

        if(currentApplicationMethod == null) {

            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                currentApplicationMethod = activityThreadClass.getDeclaredMethod("currentApplication");

            } catch (Throwable e) {
                //ignore silently
            }

        }

        // A failed lookup is not cached, so each later call retries it before returning null.
        if(currentApplicationMethod == null) {

            return null;
        }

        try {
            // The receiver is null because the method is static; a failed call leaves application
            // null.
            application = (Application)currentApplicationMethod.invoke(null);
        } catch (Throwable e) {
            //ignore silently
        }

        return application;
    }
}
