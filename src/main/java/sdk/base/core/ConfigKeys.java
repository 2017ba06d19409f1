package sdk.base.core;

/** Indexes of the engine's switches among the config values ({@code LongValues.getLongAt}). */
public final class ConfigKeys {
    public static final int ENABLE_DEBUG_LOGGER = 0;

    private ConfigKeys() {
    }
}
