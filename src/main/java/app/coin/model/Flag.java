/*
 * Immutable holder for one boolean, with value equality, matching hashing and a text form built
 * from a prefix decoded at runtime.
 */
package app.coin.model;

import app.text.lookup.StringDecoder.StringDecryptor;

public final class Flag {

    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Flag)) return false;

        Flag flag = (Flag) other;
        return enabled == flag.enabled;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal flags always hash alike.
        int result = (enabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("NRYJXQchEFYdEE5aACIUXB0QWw==") + (enabled) + ")";
    }
}
