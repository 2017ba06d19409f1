/*
 * Builds the same charge-station marker bitmap from the same drawable resource as a no-argument
 * function, and its shared INSTANCE can back a Kotlin lazy.
 */
package app.chargemap.ui;

import com.baidu.mapapi.map.BitmapDescriptorFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.res.ids2.DrawableIds;

public final class ChargeMarkerIconAlt extends Lambda implements Function0 {
    public static final ChargeMarkerIconAlt INSTANCE = new ChargeMarkerIconAlt();

    @Override
    public Object invoke() {
        return BitmapDescriptorFactory.fromResource(DrawableIds.ic_charge_marker);
    }

    public ChargeMarkerIconAlt() {
        super(0);
    }
}
