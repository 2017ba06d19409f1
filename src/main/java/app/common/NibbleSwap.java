package app.common;

import java.nio.charset.StandardCharsets;

/** The byte form of the hidden strings: like StringDecoder, it decodes nothing and hands the bytes back as text. */
public final class NibbleSwap {
    private NibbleSwap() {
    }

    public static String decodeToString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
