/*
 * Supplies a fixed default position as a zero-argument Kotlin function; each invoke call builds
 * and returns a new two-element coordinate array.
 */
package app.chargemap.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLocation extends Lambda<double[]> implements Function0<double[]> {
    public static final DefaultLocation INSTANCE = new DefaultLocation();

    public DefaultLocation() {
        super(0);
    }

    @Override
    public double[] invoke() {
        final double[] it = new double[]{39.963175, 116.400244};
        return it;
    }
}
