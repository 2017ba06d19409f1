/*
 * Supplies the charge-station marker bitmap as a no-argument function, so a Kotlin lazy can build
 * it once from the drawable resource on first use.
 */
package app.chargemap.ui;

import com.baidu.mapapi.map.BitmapDescriptorFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.res.ids2.DrawableIds;

public final class ChargeMarkerIcon extends Lambda implements Function0 {
    public static final ChargeMarkerIcon INSTANCE = new ChargeMarkerIcon();

    @Override
    public Object invoke() {
        return BitmapDescriptorFactory.fromResource(DrawableIds.ic_charge_marker);
    }

    public ChargeMarkerIcon() {
        super(0);
    }
}
