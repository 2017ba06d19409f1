package app.res;

/**
 * Two fixed resource ids; they are consecutive values.
 */
public final class ResourceIdPair {
    public static final int idPairA;
    public static final int idPairB;

    static {
        idPairA = 2131231433;
        idPairB = 2131231434;
    }
}
