package app.settings;

import app.device.ids.AppContext;

/**
 * Default settings implementation using config
 */
public class DefaultSettings implements Settings2 {
    
    @Override
    public String getName() {
        // Not provided by this implementation
        throw new AbstractMethodError();
    }
    
    @Override
    public String getDescription() {
        // Not provided by this implementation
        throw new AbstractMethodError();
    }
    
    @Override
    public String getSnapshot() {
        // Not provided by this implementation
        throw new AbstractMethodError();
    }
    
    @Override
    public int getVersion() {
        return 0;
    }
    
    @Override
    public int getInt(String key, int defaultValue) {
        String value = AppContext.getString(key, String.valueOf(defaultValue));
        return Integer.parseInt(value);
    }
    
    @Override
    public long getLong(String key, long defaultValue) {
        String value = AppContext.getString(key, String.valueOf(defaultValue));
        return Long.parseLong(value);
    }
    
    @Override
    public String getString(String key, String defaultValue) {
        return AppContext.getString(key, defaultValue);
    }
}
