package app.sdk.feature.launcher;

public final class ColorRes {

    public static final int primary = 2131099798;

    public static final int highlightColor = primary;
}
