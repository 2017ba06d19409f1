/*
 * Persists ChargeBean records as one Gson JSON string in a private SharedPreferences file.
 * saveCharges overwrites that string. loadCharges builds a fresh list from it on every call.
 * containsStation scans that freshly loaded list, so each lookup reflects the last saved JSON.
 */
package app.charge;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

public final class ChargeCache {

    public SharedPreferences prefs;

    public ChargeCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("yuan_qi_charge", 0);
        this.prefs = sharedPreferences;
    }

    public final List<ChargeBean> loadCharges() {
        ArrayList<ChargeBean> list = new ArrayList<>();
        // A missing key yields "", which returns the empty list below without calling Gson.
        String string = this.prefs.getString("charge_json", "");
        boolean isNullOrEmpty = string == null || string.isEmpty();
        if (isNullOrEmpty) {
            return list;
        }
        Gson gson = new Gson();
        List<ChargeBean> charges = list;
        try {
            // The anonymous TypeToken keeps the generic list type, so Gson builds ChargeBean
            // elements.
            List<ChargeBean> fromJson = gson.fromJson(string, new TypeToken<List<? extends ChargeBean>>() {}.getType());
            // A json "null" also falls back to the empty list.
            if (fromJson != null) {
                charges = fromJson;
            }
        } catch (Throwable th) {
            // Unreadable json: keep the empty list.
        }
        return charges;
    }

    public final boolean containsStation(ChargeBean chargeBean) {
        CharSequence company = chargeBean.getCompany();
        boolean isNullOrEmpty = company == null || company.length() == 0;
        if (isNullOrEmpty) {
            return false;
        }
        CharSequence address = chargeBean.getAddress();
        isNullOrEmpty = address == null || address.length() == 0;
        if (isNullOrEmpty) {
            return false;
        }
        // A station matches only when both address and company equal those of one saved entry.
        for (ChargeBean savedBean : loadCharges()) {
            boolean matches = Intrinsics.areEqual(chargeBean.getAddress(), savedBean.getAddress())
                    && Intrinsics.areEqual(chargeBean.getCompany(), savedBean.getCompany());
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /** Replaces the stored list. */
    public final void saveCharges(List<ChargeBean> charges) {
        // apply updates the in-memory preferences at once, so a following loadCharges already sees
        // this list.
        prefs.edit().putString("charge_json", new Gson().toJson(charges)).apply();
    }
}
