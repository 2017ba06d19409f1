package app.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** MD5 digests as hex text, and the seed (key) the request signatures are encrypted with. */
public final class DigestHelper {
    /** The DES key of the request signatures; the server decrypts them with the same key. */
    public static final String SEED = "wAlk8sEd";

    private DigestHelper() {
    }

    public static String getSeedString() {
        return SEED;
    }

    public static String digestString(String text) {
        return text == null ? null : digestBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String digestBytes(byte[] data) {
        try {
            return HexUtils.toHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            return null;
        }
    }

    /** Null when the file can't be read. */
    public static String digestFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
            return HexUtils.toHex(md.digest());
        } catch (Exception e) {
            return null;
        }
    }
}
