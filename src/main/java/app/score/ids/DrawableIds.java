package app.score.ids;

/**
 * Fixed drawable resource ids, referenced by value instead of through the generated R class; each
 * must match the packaged resource table.
 */
public final class DrawableIds {
    public static final int drawableCorner = 2131231670;
    public static final int drawableButton = 2131231600;
    public static final int drawableBadge = 2131231601;
    public static final int drawableHeader = 2131231604;
    public static final int drawableFooter = 2131231602;
    public static final int drawableDivider = 2131231603;
}
