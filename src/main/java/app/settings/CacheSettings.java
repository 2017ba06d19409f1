package app.settings;

import java.util.concurrent.TimeUnit;

import core.runtime.config.ProbeConfig;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * Configurable settings with default values and bounds
 */
public class CacheSettings {
    
    // Instances created without being kept
    static {
        new DurationSetting(
            StringDecryptor.decrypt(""), 0, 30, 1, TimeUnit.MINUTES
        );
        new IntSetting(
            StringDecryptor.decrypt(""), 1, 10, 2
        );
    }
    
    public static DurationSetting SESSION_TIMEOUT = new DurationSetting(
        StringDecryptor.decrypt(""), 1, 336, 3, TimeUnit.HOURS
    );
    
    public static DurationSetting PAGE_CACHE_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 1, 48, 1, TimeUnit.HOURS
    );
    
    public static DurationSetting IMAGE_CACHE_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 10, 1440, 10, TimeUnit.MINUTES
    );
    
    public static DurationSetting THUMBNAIL_CACHE_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 30, TimeUnit.MINUTES
    );
    
    public static DurationSetting TOKEN_CACHE_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 0, 20, 3, TimeUnit.MINUTES
    );
    
    public static DurationSetting OFFLINE_CACHE_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 30, TimeUnit.MINUTES
    );
    
    public static DurationSetting SYNC_INTERVAL = new DurationSetting(
        StringDecryptor.decrypt(""), 60, 1440, 120, TimeUnit.MINUTES
    );
    
    public static DurationSetting RETRY_DELAY = new DurationSetting(
        StringDecryptor.decrypt(""), 60, 1440, 120, TimeUnit.MINUTES
    );
    
    public static DurationSetting POLLING_INTERVAL = new DurationSetting(
        StringDecryptor.decrypt(""), 1, 60, 5, TimeUnit.SECONDS
    );
    
    public static DurationSetting LOG_RETENTION = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 120, TimeUnit.MINUTES
    );
    
    /** Same key as LOG_RETENTION with a wider upper bound */
    public static DurationSetting LOG_RETENTION_MAX = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 2880, 120, TimeUnit.MINUTES
    );
    
    public static DurationSetting DRAFT_EXPIRY = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 30, TimeUnit.MINUTES
    );
    
    public static DurationSetting SEARCH_INDEX_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 60, TimeUnit.MINUTES
    );
    
    public static DurationSetting HISTORY_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 60, TimeUnit.MINUTES
    );
    
    public static IntSetting MAX_HISTORY_ENTRIES = new IntSetting(
        StringDecryptor.decrypt(""), 0, 100, 20
    );
    
    // Instance created without being kept
    static {
        new DurationSetting(
            StringDecryptor.decrypt(""), 60, 1440, 480, TimeUnit.MINUTES
        );
    }
    
    public static DurationSetting LICENSE_CHECK_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 60, TimeUnit.MINUTES
    );
    
    public static DurationSetting PREVIEW_CACHE_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 60, TimeUnit.MINUTES
    );
    
    public static DurationSetting BACKUP_INTERVAL = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 30, TimeUnit.MINUTES
    );
    
    public static DurationSetting TEMP_FILE_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 1, 168, 24, TimeUnit.HOURS
    );
    
    public static DurationSetting ARCHIVE_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 1, 720, 168, TimeUnit.HOURS
    );
    
    public static DurationSetting HEARTBEAT_INTERVAL = new DurationSetting(
        StringDecryptor.decrypt(""), 5, 3600, 5, TimeUnit.SECONDS
    );
    
    public static DurationSetting RECONNECT_DELAY = new DurationSetting(
        StringDecryptor.decrypt(""), 1, 60, 3, TimeUnit.MINUTES
    );
    
    // Instances created without being kept
    static {
        new IntSetting(
            StringDecryptor.decrypt(""), 1, 100, 3
        );
        new DurationSetting(
            StringDecryptor.decrypt(""), 10, 60, 30, TimeUnit.MINUTES
        );
    }
    
    public static DurationSetting LICENSE_WARNING = new DurationSetting(
        StringDecryptor.decrypt(""), 30, 1440, 30, TimeUnit.MINUTES
    );
    
    public static DurationSetting EXPORT_TTL = new DurationSetting(
        StringDecryptor.decrypt(""), 1, 168, 3, TimeUnit.HOURS
    );
    
    public static DurationSetting HISTORY_RETENTION = new DurationSetting(
        StringDecryptor.decrypt(""), 1, 168, 24, TimeUnit.HOURS
    );
    
    public static IntSetting MAX_CACHE_ENTRIES = new IntSetting(
        StringDecryptor.decrypt(""), 100, 1000000, 10000
    );
    
    // Instances created without being kept
    static {
        new IntSetting(
            StringDecryptor.decrypt(""), 0, 1000, 100
        );
        new IntSetting(
            StringDecryptor.decrypt(""), 0, 1000, 10
        );
        new IntSetting(
            StringDecryptor.decrypt(""), 0, 1000, 100
        );
        new IntSetting(
            StringDecryptor.decrypt(""), 0, 1000, 10
        );
        new DurationSetting(
            StringDecryptor.decrypt(""), 30, 1440, 480, TimeUnit.MINUTES
        );
        new IntSetting(
            StringDecryptor.decrypt(""), 0, 102400, 1
        );
        new IntSetting(
            StringDecryptor.decrypt(""), 0, 102400, 1
        );
        new BooleanSetting(
            StringDecryptor.decrypt(""), true
        );
        new BooleanSetting(
            StringDecryptor.decrypt(""), true
        );
        new BooleanSetting(
            StringDecryptor.decrypt(""), true
        );
    }
    
    public static BooleanSetting ENABLE_COMPRESSION = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting ENABLE_WARMUP = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting ENABLE_PREFETCH = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    // Instance created without being kept
    static {
        new BooleanSetting(
            StringDecryptor.decrypt(""), true
        );
    }
    
    public static BooleanSetting ENABLE_STATISTICS = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting ENABLE_METRICS = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting ENABLE_VERBOSE_LOGGING = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting ENABLE_ANALYTICS = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting ENABLE_SYNC = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting ENABLE_OFFLINE_MODE = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting FEATURE_SWITCH = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting EXTENDED_FEATURE_SWITCH = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting ADDITIONAL_FEATURE_SWITCH = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    public static BooleanSetting OPTIONAL_FEATURE_SWITCH = new BooleanSetting(
        StringDecryptor.decrypt(""), true
    );
    
    // Instance created without being kept
    static {
        new BooleanSetting(
            StringDecryptor.decrypt(""), true
        );
    }
    
    /**
     * Get duration setting with time unit support
     */
    public static class DurationSetting {
        public final String key;
        public final long minimum;
        public final long maximum;
        public final long defaultValue;
        public final TimeUnit unit;
        
        public DurationSetting(String key, long minimum, long maximum, long defaultValue, TimeUnit unit) {
            this.key = key;
            this.minimum = minimum;
            this.maximum = maximum;
            this.defaultValue = defaultValue;
            this.unit = unit;
        }
        
        public long getSeconds() {
            long value = getValue();
            return unit.toSeconds(value);
        }
        
        public long getMillis() {
            long value = getValue();
            return unit.toMillis(value);
        }
        
        /**
         * Configured value, clamped to the bounds
         */
        public final long getValue() {
            ProbeConfig config = ProbeConfig.getInstance();
            Settings2 settings = (config != null) ? config.getSettings() : null;
            
            long value = (settings != null) ? settings.getLong(key, defaultValue) : defaultValue;
            
            if (value > maximum) {
                value = maximum;
            } else if (value < minimum) {
                value = minimum;
            }
            
            return value;
        }
    }
    
    /**
     * Get boolean setting
     */
    public static class BooleanSetting {
        public final String key;
        public final boolean defaultValue;
        
        public BooleanSetting(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
        
        public boolean isEnabled() {
            ProbeConfig config = ProbeConfig.getInstance();
            Settings2 settings = (config != null) ? config.getSettings() : null;
            
            return (settings != null) ? 
                settings.getInt(key, defaultValue ? 1 : 0) != 0 : defaultValue;
        }
    }
    
    /**
     * Get integer setting
     */
    public static class IntSetting {
        public final String key;
        public final int minimum;
        public final int maximum;
        public final int defaultValue;
        
        public IntSetting(String key, int minimum, int maximum, int defaultValue) {
            this.key = key;
            this.minimum = minimum;
            this.maximum = maximum;
            this.defaultValue = defaultValue;
        }
        
        /**
         * Configured value, clamped to the bounds
         */
        public int getValue() {
            ProbeConfig config = ProbeConfig.getInstance();
            Settings2 settings = (config != null) ? config.getSettings() : null;
            
            int value = (settings != null) ? settings.getInt(key, defaultValue) : defaultValue;
            
            if (value > maximum) {
                value = maximum;
            } else if (value < minimum) {
                value = minimum;
            }
            
            return value;
        }
    }
}
