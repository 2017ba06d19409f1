package app.base.runtime.loader;

import app.device.ids.AppContext;
import app.device.ids.bridge.SdkBridge;

/**
 * Where the config engine (app.network.NetworkMonitor) registers the provider that AppContext's config reads use.
 */
public final class LoaderRegistry {

    public interface ConfigProvider extends SdkBridge.ConfigProvider {
        String getString(String key, String defaultValue);

        String getStringWithDefault(String section, String key, String defaultValue);

        void addTags(AppContext.Listener listener, String... tags);

        @Override
        default String getConfigValue(String key, String defValue) {
            return getString(key, defValue);
        }

        @Override
        default String getConfigValueFromAssets(String section, String key, String defValue) {
            return getStringWithDefault(section, key, defValue);
        }

        @Override
        default void trackWithTags(AppContext.PatchLogListener listener, String... tags) {
            addTags(listener::onEvent, tags);
        }
    }

    public static void register(ConfigProvider provider) {
        SdkBridge.setConfigProvider(provider);
    }
}
