/*
 * Holds two string-resource ids as fixed integer constants rather than R references.
 */
package app.score.ids;

public final class StringIds {
    public static final int textPrimary = 2131755017;
    public static final int textSecondary = 2131755024;
}
