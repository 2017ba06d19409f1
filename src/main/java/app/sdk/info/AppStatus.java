package app.sdk.info;

/** A service config's view of the app; the tag service's config ({@code TagConfig}) extends it. */
public interface AppStatus {
    boolean isLargeScreen();

    String getDefaultValue();
}
