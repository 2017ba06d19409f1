/*
 * Holds four int constants with consecutive values, each one above the previous.
 */
package app.res.ids;

public final class IntResourcesA {
    public static final int IntResA = 2131499074;
    public static final int IntResB = 2131499075;
    public static final int IntResC = 2131499076;
    public static final int IntResD = 2131499077;
}
