package app.core.common.config;

import app.analytics.events.EndpointConfig;
import app.control.keys.ConfigFacade;
import app.text.lookup.StringDecoder.StringDecryptor;

public final class AppConfig {

    public static final AppConfig instance = new AppConfig();

    public long getDelayMillis() {
        return ConfigFacade.INSTANCE.getLong(delayKey, 2_000);
    }

    public boolean isDisabled() {
        return ConfigFacade.INSTANCE.getInt(disabledKey, 0) == 0;
    }

    public long getCacheDurationMillis() {
        return ConfigFacade.INSTANCE.getLong(durationKey, 18_000L);
    }

    public boolean isEnabled() {
        return ConfigFacade.INSTANCE.getInt(enabledKey, 1) == 1;
    }

    public String getStringOrDefault() {
        ConfigFacade.Companion keys = ConfigFacade.INSTANCE;
        String baseUrl = EndpointConfig.companion.getBaseUrl();
        String result = keys.getString(stringKey, fallbackStringKey, baseUrl);
        return result == null ? EndpointConfig.companion.getBaseUrl() : result;
    }

    // Return values are not used.
    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }
    
    public static final String disabledKey = StringDecryptor.decrypt("");

    public static final String enabledKey = StringDecryptor.decrypt("");

    public static final String fallbackStringKey = StringDecryptor.decrypt("");

    public static final String stringKey = StringDecryptor.decrypt("");

    public static final String durationKey = StringDecryptor.decrypt("");

    public static final String delayKey = StringDecryptor.decrypt("");

}
