/*
 * Kotlin zero-argument function used as a lazy initializer; each invoke loads the charge-marker
 * drawable into a new map BitmapDescriptor through BitmapDescriptorFactory.
 */
package app.chargemap.ui;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.res.ids2.DrawableIds;

public final class DefaultBitmapProvider extends Lambda<BitmapDescriptor> implements Function0<BitmapDescriptor> {
    public static final DefaultBitmapProvider INSTANCE = new DefaultBitmapProvider();

    public DefaultBitmapProvider() {
        super(0);
    }

    @Override
    public BitmapDescriptor invoke() {
        return BitmapDescriptorFactory.fromResource(DrawableIds.chargeMarker);
    }
}
