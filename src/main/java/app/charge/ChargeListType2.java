package app.charge;

import java.util.List;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

import app.core.reflect.types.TypeCapture;

/**
 * Captures the generic type List<? extends ChargeBean> so it is still available at runtime.
 */
public final class ChargeListType2 extends TypeCapture<List<? extends ChargeBean>> {
}
