package crash.report;

/**
 * Resource identifiers.
 */
public final class ResourceIdsSmall {

    public static final int idPrimary = 2131296470;

    public static final int idSecondary = 2131296471;
}
