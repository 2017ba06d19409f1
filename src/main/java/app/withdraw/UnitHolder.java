/*
 * Exposes one shared, empty Marker instance as a static constant.
 */
package app.withdraw;

public final class UnitHolder {
    public static final Marker UNIT = new Marker();

    public static final class Marker {
    }
}
