package app.net.io;

import java.nio.charset.Charset;

/**
 * The charset a name stands for; a name that is no charset (the hidden names are blank in this build) gives the
 * platform's default one (UTF-8 on Android).
 */
public final class CharsetLookup {
    public static Charset forName(String name) {
        try {
            return Charset.forName(name);
        } catch (IllegalArgumentException e) {
            return Charset.defaultCharset();
        }
    }
}
