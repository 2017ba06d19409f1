/*
 * Gives Gson the generic type list of ChargeBean, so a JSON array parses into ChargeBean entries.
 */
package app.chargemap.ui;

import java.util.List;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

import com.google.gson.reflect.TypeToken;

public final class ChargeListTypeToken extends TypeToken<List<? extends ChargeBean>> {
}
