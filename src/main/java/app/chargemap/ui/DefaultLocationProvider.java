/*
 * Kotlin zero-argument function used as a lazy initializer; each invoke returns a new [latitude,
 * longitude] array that setupMap uses as the starting map centre.
 */
package app.chargemap.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLocationProvider extends Lambda<double[]> implements Function0<double[]> {
    public static final DefaultLocationProvider INSTANCE = new DefaultLocationProvider();

    public DefaultLocationProvider() {
        super(0);
    }

    @Override
    public double[] invoke() {
        return new double[]{39.963175d, 116.400244d};
    }
}
