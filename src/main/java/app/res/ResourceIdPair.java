package app.res;

/**
 * Two fixed resource ids; they are consecutive values.
 */
public final class ResourceIdPair {
    public static final int idPairA;
    public static final int idPairB;
    // The names the lottery wheel's items read them by.
    public static final int itemBackgroundFocused;
    public static final int itemBackgroundNormal;

    static {
        idPairA = 2131231433;
        idPairB = 2131231434;
        itemBackgroundFocused = idPairA;
        itemBackgroundNormal = idPairB;
    }
}
