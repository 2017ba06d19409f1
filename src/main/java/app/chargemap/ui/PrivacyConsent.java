package app.chargemap.ui;

/** The privacy agreement as ChargeMapFragment2 takes it (see PrivacyChecker). */
public interface PrivacyConsent extends PrivacyChecker {
}
