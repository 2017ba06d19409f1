package app.info;

/**
 * Static access to long values provided by {@link ValueKey}.
 */
public class LongValues {

    public LongValues() {
        // Intentionally empty.
    }

    /**
     * Get long value at given index.
     * @param index Index to look up.
     * @return Value at index.
     */
    public static long getLongAt(int index) {
        return ValueKey.getLongValue(index);
    }

    /**
     * Get long value associated with ValueKey enum value.
     * @param key ValueKey enum value to look up.
     * @return Value associated with key.
     */
    public static long getKeyValue(ValueKey key) {
        try {
            getLongAt(key.ordinal());
        } catch (Exception e) {
            // Ignored; the key's own value is returned either way.
        }

        return key.getValue();
    }
}
