package app.loader.entry;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.HashMap;

import app.account.AccountLoader;
import app.analytics.events.api.AppInfo;
import app.core.common.config.AppInitializer;
import app.crash2.BuglyInit;
import app.device.ids.AppContext;
import app.dialog.MainActivity;
import app.lifecycle.ActivityTracker;
import app.lifecycle.HomeBroadcastSender;
import app.lifecycle.HomeKeyWatcher;
import app.loader.entry.hook.AppLifecycleHook;
import app.monitor.StatsReporter;
import app.network.NetworkMonitor;
import app.network.client.ClientConfig;
import app.network.client.ClientInitializer;
import app.network.client.ResultCodeInvoker;
import app.sdk.feature.launcher.Launcher;
import app.storage2.MmkvStore;
import app.text.base.page.PageListener;
import app.tinker.loader.TinkerInstaller;
import app.component.registry.ComponentRegistry;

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
        // The request client before any screen or component builds a request.
        ClientInitializer.Companion.initialize(ClientConfig.Builder.INSTANCE.withBaseUrl(AppInfo.INSTANCE.getServerUrl())
                .withInvoker(new ResultCodeInvoker()).build());
        TinkerInstaller.install(applicationLike);
        // The app's crash handler first: Bugly wraps it.
        BuglyInit.companion.initDebug(application, AppContext.getAppId());
        BuglyInit.companion.init(application, AppContext.getAppId());
    }

    @Override
    public void onAppCreated(Context context, Application application, ApplicationLike applicationLike) {
        // The ad SDK, with no local slot config (the remote one is read first).
        ComponentRegistry.get(PageListener.class).trackPageEvent(new HashMap<>(), MainActivity.class);
        if (AppContext.isMainProcess()) {
            AppInitializer.companion.initialize(application);
            StatsReporter.getInstance().start(application);
            NetworkMonitor.init(new app.core.config.AppInfo(application));
            AccountLoader.requestSync(application, null);
            // The popups over other apps, and the trackers whose broadcasts MainActivity listens for (the
            // components they look up are registered by now).
            Launcher.INSTANCE.start();
            application.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
            HomeKeyWatcher homeKeyWatcher = new HomeKeyWatcher(application);
            homeKeyWatcher.callback = new HomeBroadcastSender(application);
            application.registerReceiver(homeKeyWatcher.receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }
}
