package ads.mediation;

/**
 * Holds key bytes for XOR transforms.
 */
public final class XorKeys {
    // Placeholder key bytes.
    public static final byte[] key = new byte[]{0, 0, 0, 0, 0, 0, 0};
}
