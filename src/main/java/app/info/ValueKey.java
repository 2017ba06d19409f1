package app.info;

import app.device.ids.AppContext;

/** Long values of the app's config, by index: the config value under the index's text, 0 when unset or not a number. */
public enum ValueKey {
    ;

    public static long getLongValue(int index) {
        try {
            return Long.parseLong(AppContext.getConfig(String.valueOf(index), "0"));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public long getValue() {
        return getLongValue(ordinal());
    }
}
