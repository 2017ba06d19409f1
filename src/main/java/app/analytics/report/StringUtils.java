package app.analytics.report;

/** Masked downloads: a file of type {@link #MASKED_TYPE} comes xor-masked and is unmasked as it is written. */
public final class StringUtils {
    public static final String MASKED_TYPE = "application/x-masked";

    private StringUtils() {
    }

    public static boolean isMatchingAction(String type) {
        return MASKED_TYPE.equals(type);
    }
}
