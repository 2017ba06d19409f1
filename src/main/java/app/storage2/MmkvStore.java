package app.storage2;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * Holds the shared MMKV instance and typed accessors for it.
 */
public final class MmkvStore {

    /** Singleton instance of MMKV. Null until initialized. */
    public static MMKV instance;

    /** Public accessor for the MMKV instance. */
    public static final MMKV getInstance() {
        return instance;
    }

    public static final void setInstance(MMKV mmkv) {
        instance = mmkv;
    }

    /** Singleton wrapper for MMKV access. */
    public static final MmkvAccessor accessor = new MmkvAccessor(null);

    /** The same accessor, under the name the Kotlin-style callers use. */
    public static final MmkvAccessor INSTANCE = accessor;

    public static boolean getBoolean(String key, boolean defaultValue) {
        return accessor.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        accessor.putBoolean(key, value);
    }

    public static void put(String key, Object value) {
        accessor.put(key, value);
    }

    /**
     * Wraps the MMKV operations behind typed methods.
     * Callers must call {@link #initialize(Context)} before any read/write operations.
     */
    public static final class MmkvAccessor {

        public MmkvAccessor() {}

        public MmkvAccessor(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Gets a string value by key.
         */
        public String getString(String key, String defaultValue) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            if (defaultValue == null) ArgChecker.requireNotNull(defaultValue, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            return mmkv.decodeString(key, defaultValue);
        }

        /** Puts a string value. */
        public void putString(String key, String value) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            if (value == null) ArgChecker.requireNotNull(value, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            mmkv.encode(key, value);
        }

        /** Gets an integer value. */
        public int getInt(String key, int defaultValue) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            return mmkv.decodeInt(key, defaultValue);
        }

        /** Puts an integer value. */
        public void putInt(String key, int value) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            mmkv.encode(key, value);
        }

        /** Gets a long value. */
        public long getLong(String key, long defaultValue) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            return mmkv.decodeLong(key, defaultValue);
        }

        /** Puts a long value. */
        public void putLong(String key, long value) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            mmkv.encode(key, value);
        }

        /** Gets a boolean value. */
        public boolean getBoolean(String key, boolean defaultValue) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            return mmkv.decodeBool(key, defaultValue);
        }

        /** Puts a boolean value. */
        public void putBoolean(String key, boolean value) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            mmkv.encode(key, value);
        }

        /** Gets a float value. */
        public float getFloat(String key, float defaultValue) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            return mmkv.decodeFloat(key, defaultValue);
        }

        /** Puts a float value. */
        public void putFloat(String key, float value) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            mmkv.encode(key, value);
        }

        /** Checks if a key exists. */
        public boolean containsKey(String key) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            return mmkv.containsKey(key);
        }

        /** Reads the long value stored for a key. */
        public long getLong(String key) {
            if (key == null) ArgChecker.requireNotNull(key, StringDecryptor.decrypt(""));
            MMKV mmkv = getInstance();
            if (mmkv == null) {
                ArgChecker.fail(StringDecryptor.decrypt(""));
                throw null;
            }
            return mmkv.decodeLong(key);
        }

        /** Puts a value of any of the stored types (String, Integer, Long, Boolean, Float). */
        public void put(String key, Object value) {
            if (value instanceof Boolean) putBoolean(key, (Boolean) value);
            else if (value instanceof Integer) putInt(key, (Integer) value);
            else if (value instanceof Long) putLong(key, (Long) value);
            else if (value instanceof Float) putFloat(key, (Float) value);
            else putString(key, (String) value);
        }

        /** A switch that is on until it is stored as off. */
        public boolean isEnabled(String key) {
            return getBoolean(key, true);
        }

        /** Initializes MMKV and opens the default multi-process instance. */
        public void initialize(Context context) {
            if (context == null) {
                ArgChecker.requireNotNull(context, StringDecryptor.decrypt(""));
            }
            MMKV.initialize(context);
            MMKV instance = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, StringDecryptor.decrypt(""));
            if (instance == null) {
                ArgChecker.checkNotNull(instance, StringDecryptor.decrypt(""));
            }
            MmkvStore.setInstance(instance);
        }
    }
}
