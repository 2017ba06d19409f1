package app.resources.ids;

public final class StyleIds {

    public static final int styleDefault = 2131498995;

    public static final int styleAccent = 2131498996;
}
