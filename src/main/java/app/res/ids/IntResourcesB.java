/*
 * Holds five int constants; their values don't follow declaration order, and DimenC is the
 * largest.
 */
package app.res.ids;

public final class IntResourcesB {
    public static final int DimenA = 2131755368;
    public static final int DimenB = 2131755369;
    public static final int DimenC = 2131755376;
    public static final int DimenD = 2131755370;
    public static final int DimenE = 2131755375;
}
