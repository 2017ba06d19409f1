package app.sdk.feature.launcher;

public final class DrawableRes2 {

    public static final int rootNight = 2131230923;

    public static final int frameDay = 2131230918;

    public static final int frameNight = 2131230919;

    public static final int titleNight = 2131230927;

    public static final int rootDay = 2131230922;

    public static final int iconDay = 2131230920;

    public static final int iconNight = 2131230921;

    public static final int titleDay = 2131230926;
}
