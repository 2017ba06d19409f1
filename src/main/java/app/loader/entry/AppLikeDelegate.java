package app.loader.entry;

import android.app.Application;
import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;

import app.device.ids.AppContext;
import app.loader.entry.hook.AppLifecycleHook;
import app.storage2.MmkvStore;

/**
 * Starts the app's own pieces: the context and storage first (the components read them when they are
 * created), the rest once the Application is created.
 */
public final class AppLikeDelegate implements AppLifecycleHook {
    public static final AppLikeDelegate instance = new AppLikeDelegate();

    @Override
    public void onBaseContextAttached(Context base, Application application, ApplicationLike applicationLike) {
        AppContext.setContext(application);
        MmkvStore.accessor.initialize(application);
    }

    @Override
    public void onAppCreated(Context context, Application application, ApplicationLike applicationLike) {
    }
}
