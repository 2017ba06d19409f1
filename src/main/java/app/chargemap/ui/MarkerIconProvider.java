/*
 * Kotlin zero-argument function behind the fragment's markerIcon lazy; invoking it builds a
 * BitmapDescriptor from the charge-marker drawable, which addMarker then reuses for every charger
 * marker.
 */
package app.chargemap.ui;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.res.ids2.DrawableIds;

public final class MarkerIconProvider extends Lambda<BitmapDescriptor> implements Function0<BitmapDescriptor> {
    public static final MarkerIconProvider INSTANCE = new MarkerIconProvider();

    public MarkerIconProvider() {
        super(0);
    }

    @Override
    public BitmapDescriptor invoke() {
        return BitmapDescriptorFactory.fromResource(DrawableIds.chargeMarker);
    }
}
