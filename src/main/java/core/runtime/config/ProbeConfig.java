package core.runtime.config;

import app.settings.DefaultSettings;
import app.settings.Settings2;

/** Where the settings of {@code CacheSettings} come from: the app's config, through {@link DefaultSettings}. */
public final class ProbeConfig {
    private static final ProbeConfig INSTANCE = new ProbeConfig();
    private final Settings2 settings = new DefaultSettings();

    public static ProbeConfig getInstance() {
        return INSTANCE;
    }

    public Settings2 getSettings() {
        return settings;
    }
}
