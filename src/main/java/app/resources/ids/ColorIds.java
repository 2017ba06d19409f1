package app.resources.ids;

public final class ColorIds {
    public static final int primaryColor = 2131100167;
}
