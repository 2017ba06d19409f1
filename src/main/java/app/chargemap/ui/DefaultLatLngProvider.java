/*
 * Returns a new two-element array on each call, latitude first and then longitude, which the map
 * fragment uses as its starting center.
 */
package app.chargemap.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLatLngProvider extends Lambda<double[]> implements Function0<double[]> {
    public static final DefaultLatLngProvider INSTANCE = new DefaultLatLngProvider();

    @Override
    public double[] invoke() {
        return new double[]{39.963175, 116.400244};
    }

    public DefaultLatLngProvider() {
        super(0);
    }
}
