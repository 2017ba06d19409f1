package app.device.ids.bridge;

import android.content.Context;
import android.os.Bundle;

import app.device.ids.AppContext;
import app.sdk.info.ChannelAppInfo;

/**
 * Where AppContext finds its parts: the host facts, the remote config and the event sink that the app registers.
 */
public final class SdkBridge {
    private static BridgeInstance instance = ChannelAppInfo.getInstance();
    private static ConfigProvider configProvider;
    private static EventHandler eventHandler;
    private static Listener listener;

    /** Answers config reads; the config engine registers it (app.base.runtime.loader.LoaderRegistry). */
    public interface ConfigProvider {
        String getConfigValue(String key, String defValue);

        String getConfigValueFromAssets(String section, String key, String defValue);

        void trackWithTags(AppContext.PatchLogListener listener, String... tags);
    }

    /** Takes the events that AppContext sends (name, event id, values). */
    public interface EventHandler {
        void handleEvent(String name, int eventId, Bundle bundle);
    }

    /** Told when the application context is set. */
    public interface Listener {
        void onContextSet(Context context);
    }

    public static BridgeInstance getInstance() {
        return instance;
    }

    public static void setAppInfo(BridgeInstance appInfo) {
        instance = appInfo;
    }

    public static ConfigProvider getConfigProvider() {
        return configProvider;
    }

    public static void setConfigProvider(ConfigProvider provider) {
        configProvider = provider;
    }

    public static EventHandler getEventHandler() {
        return eventHandler;
    }

    public static void setEventHandler(EventHandler handler) {
        eventHandler = handler;
    }

    public static Listener getListener() {
        return listener;
    }

    public static void setListener(Listener l) {
        listener = l;
    }
}
