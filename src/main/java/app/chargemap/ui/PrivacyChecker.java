package app.chargemap.ui;

/**
 * Whether the user agreed to the privacy policy; the map screens hand it to the map and location SDKs
 * before using them. Given by the host screen.
 */
public interface PrivacyChecker {

    boolean isAgreed();
}
