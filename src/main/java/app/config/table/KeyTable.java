package app.config.table;

import app.device.ids.bridge.SdkBridge;

/**
 * The table of remote config keys: in force once the config engine has registered its provider.
 */
public final class KeyTable {
    public static boolean isEnabled() {
        return SdkBridge.getConfigProvider() != null;
    }
}
