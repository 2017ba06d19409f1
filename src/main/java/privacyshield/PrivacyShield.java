package privacyshield;

/** The privacy keys in force; while any is set, the probe hooks serve only fresh cached results. The app sets none. */
public final class PrivacyShield {
    public static final PrivacyShield INSTANCE = new PrivacyShield();

    public boolean hasAnyKeys() {
        return false;
    }
}
