/*
 * Gson type token for a list of ChargeBean or its subtypes.
 */
package app.charge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

public final class ChargeListType extends TypeToken<List<? extends ChargeBean>> {}
