package app.main.res;

public final class ResourceIdsA {
    public static final int resId01 = 2131099747;
    public static final int resId02 = 2131099748;
}
