package app.chargemap.ui;

import java.util.List;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

import app.common.reflect.type.TypeCapture;

/**
 * Captures the generic list type so Gson builds ChargeBean elements.
 */
public final class ChargeListTypeToken extends TypeCapture<List<? extends ChargeBean>> {
}
