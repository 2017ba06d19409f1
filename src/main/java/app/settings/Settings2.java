package app.settings;

/**
 * Settings interface for application configuration
 */
public interface Settings2 {
    String getName();
    String getDescription();
    String getSnapshot();
    int getVersion();
    int getInt(String key, int defaultValue);
    long getLong(String key, long defaultValue);
    String getString(String key, String defaultValue);
}
