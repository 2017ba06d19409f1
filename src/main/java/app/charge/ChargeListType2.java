package app.charge;

import java.util.List;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type List<? extends ChargeBean> so it is still available at runtime.
 */
public final class ChargeListType2 extends TypeToken<List<? extends ChargeBean>> {
}
