package app.loader.entry.hook;

import android.app.Application;
import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;

/**
 * The application hook: {@code App} hands it the Application when its base context is attached and again
 * when it is created, so that the app's own start-up pieces start there.
 */
public interface AppLifecycleHook {

    void onBaseContextAttached(Context base, Application application, ApplicationLike applicationLike);

    void onAppCreated(Context context, Application application, ApplicationLike applicationLike);
}
