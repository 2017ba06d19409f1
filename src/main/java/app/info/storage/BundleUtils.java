package app.info.storage;

import android.os.Bundle;

import java.util.ArrayList;

import app.params.sanitize.BundleValidator;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * Utility functions for manipulating Bundle objects and checking value types.
 */
public class BundleUtils {
    // Decodes these strings once when the class is loaded; results are not kept.
    static {
        StringDecryptor.decrypt("LAg=");
        StringDecryptor.decrypt("LAA=");
        StringDecryptor.decrypt("LAY=");
        StringDecryptor.decrypt("LBc=");
        StringDecryptor.decrypt("LBcH");
    }

    /**
     * Default public constructor.
     */
    public BundleUtils() {

    }

    /**
     * Pass every entry of the source bundle to the bundle validator together with both bundles.
     *
     * @param dest Destination bundle.
     * @param src Source bundle.
     */
    public static void mergeBundle(final Bundle dest, final Bundle src) {

        for (String key : src.keySet()) {
            BundleValidator.checkBundleValue(key, src.get(key), dest, src);
        }

    }

    /**
     * Check if an object is a boolean value.
     * @param val Boolean to check.
     * @return True if boolean, false if not.
     */
    public static boolean isBoolean(Object val) {
        return (val instanceof Boolean);
    }

    /**
     * Check if an object is an integer value type (int, long).
     * @param val Object to check.
     * @return True if an integer type, false if not.
     */
    public static boolean isInteger(Object val) {
        return (val instanceof Integer || val instanceof Long);
    }

    /**
     * Check if an object is a floating point value type (double, float).
     * @param val Object to check.
     * @return True if a floating point type, false if not.
     */
    public static boolean isDecimal(Object val) {
        return (val instanceof Double || val instanceof Float);
    }

    /**
     * Check if an object is a string.
     * @param val Object to check.
     * @return True if a string, false if not.
     */
    public static boolean isText(Object val) {
        return (val instanceof String);
    }

    /**
     * Check if an object is an ArrayList.
     * @param val Object to check.
     * @return True if an ArrayList, false if not.
     */
    public static boolean isList(Object val) {
        return (val instanceof ArrayList);
    }

    /**
     * Record an event.
     *
     * @param logType The value that defines the log type.
     * @param metaData Additional metadata for the event.
     */
    public static void recordEvent(final int logType, final String metaData) {
        // Does nothing.
    }
}
