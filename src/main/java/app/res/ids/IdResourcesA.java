/*
 * Holds six int constants; as compile-time constants, their values are inlined into code that
 * reads them.
 */
package app.res.ids;

public final class IdResourcesA {
    public static final int ResIdA = 2131231418;
    public static final int ResIdB = 2131231407;
    public static final int ResIdC = 2131231408;
    public static final int ResIdD = 2131231417;
    public static final int ResIdE = 2131231409;
    public static final int ResIdF = 2131231411;
}
