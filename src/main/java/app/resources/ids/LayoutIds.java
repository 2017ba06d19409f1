package app.resources.ids;

public final class LayoutIds {
    public static final int labelTitle = 2131755250;
    public static final int labelMessage = 2131755252;
}
