package app.analytics.report;

public final class StringResources {

    public static final int backgroundColorId = 2131755354;

    public static final int iconColorId = 2131755111;

    public static final int textColorId = 2131755112;

    public static final int primaryColorId = 2131755353;

    public static final int accentColorId = 2131755113;

    public static final int dividerColorId = 2131755352;

}
