package app.control.keys;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import monitor.ConfigStore;
import remote.config.client.ConfigSource;

/**
 * What the app reads of its remote config (ads, patches, the crash filter, timings): values by key or by section and
 * key, a section as a stream, and callbacks when a section changes. The values come from {@link ConfigStore}.
 */
public final class ConfigFacade {
    public static final Companion INSTANCE = new Companion();
    static final Map<String, Set<StringCallback>> callbacks = new ConcurrentHashMap<>();
    static volatile ConfigSource source;

    /** Told the name of a section whose values changed; callers override one of the two. */
    public interface StringCallback {
        default void onResult(String content) {
        }

        default void onChanged(String key) {
            onResult(key);
        }
    }

    public interface MapCallback {
        void onMap(String key, Map<String, String> value);
    }

    public interface Callback {
        void onChanged();

        void onMapChanged();
    }

    public static void registerCallback(StringCallback callback, String... sections) {
        for (String section : sections) {
            callbacks.computeIfAbsent(section, s -> new CopyOnWriteArraySet<>()).add(callback);
        }
    }

    public static InputStream openStream(String section) {
        return ConfigStore.openStream(section);
    }

    /** Tells the callbacks registered for the section that it changed. */
    public static void notifyChanged(String section) {
        Set<StringCallback> set = callbacks.get(section);
        if (set != null) {
            for (StringCallback callback : set) {
                callback.onChanged(section);
            }
        }
    }

    public static final class Companion {
        public String getString(String key, String defaultValue) {
            return ConfigStore.getStringConfig(key, defaultValue);
        }

        public String getString(String section, String key, String defaultValue) {
            return ConfigStore.getStringConfigWithDefault(section, key, defaultValue);
        }

        public String getStringWithDefault(String section, String key, String defaultValue) {
            return ConfigStore.getStringConfigWithDefault(section, key, defaultValue);
        }

        public long getLong(String key, long defaultValue) {
            return ConfigStore.getLongConfig(key, defaultValue);
        }

        public int getInt(String key, int defaultValue) {
            return ConfigStore.getIntConfig(key, defaultValue);
        }

        public void register(StringCallback callback, String... sections) {
            registerCallback(callback, sections);
        }

        /** The app's agent strings and headers for the config requests. */
        public void register(ConfigSource configSource) {
            source = configSource;
        }

        /** The sections the app reads as streams; they come with the next refresh. */
        public void openStream(String[] sections) {
            for (String section : sections) {
                callbacks.computeIfAbsent(section, s -> new CopyOnWriteArraySet<>());
            }
        }

        /** Fetches the config from the server (blocking); see {@link ConfigStore#refresh()}. */
        public boolean refresh() {
            return ConfigStore.refresh();
        }
    }
}
