/*
 * Handles a JSONArray of charging stations for SearchActivity. It dismisses the loading dialog,
 * parses the array with Gson into the activity's chargeBeans list, sets each bean's distance from
 * the last known location and then calls the sort that matches the activity's chargeType. Any
 * exception along the way is caught and dropped, so steps that already ran stay in effect. The
 * method always returns Unit.INSTANCE.
 */
package app.charge;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.brilaria.template.chargingmaps.SearchActivity;
import org.brilaria.template.chargingmaps.bean.ChargeBean;

import kotlin.jvm.functions.Function1;
import app.util.ArgChecker;
import app.chargemap.ui.ChargeListTypeToken;
import kotlin.jvm.internal.Lambda;
import app.chargemap.ui.ChargeMapFragment;
import kotlin.Unit;

public final class ChargeStationsCallback extends Lambda implements Function1 {
    public final SearchActivity activity;

    public ChargeStationsCallback(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        JSONArray jSONArray = (JSONArray) o;
        ArgChecker.checkNotNullParameter(jSONArray, "jSONArray");
        try {
            // The dialog is dismissed first, so it closes even if parsing fails later.
            DialogHolder dialogHolder = this.activity.dialogController.loadingHolder;
            if (dialogHolder != null) {
                dialogHolder.dialog.dismiss();
            }

            Gson gson = new Gson();
            SearchActivity searchActivity = this.activity;
            // The type token supplies the generic List element type, which Gson cannot learn from
            // a raw class.
            Object tmp = gson.fromJson(jSONArray.toString(), new ChargeListTypeToken().getType());
            ArgChecker.checkNotNullExpressionValue(tmp, "fromJson(\n              \u2026                        )");
            searchActivity.chargeBeans = (List) tmp;
            if (ChargeMapFragment.Companion == null) {
                throw null;
            }
            BDLocation location = ChargeMapFragment.getLastLocation();
            // Without a last location no distances are computed, and beans keep whatever distance
            // the JSON gave them.
            if (location != null) {
                List<ChargeBean> chargeBeans = this.activity.chargeBeans;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                for (ChargeBean bean : chargeBeans) {
                    // Beans lacking either coordinate are skipped and keep their parsed distance.
                    if (bean.getLat() != null && bean.getLng() != null) {
                        Double lat = bean.getLat();
                        Double lng = bean.getLng();
                        double radLat1 = MapUtilsKt.toRadians(latitude);
                        double radLat2 = MapUtilsKt.toRadians(lat.doubleValue());
                        // With R = 6378137 m, two points one degree of latitude apart on the same
                        // longitude give 2·R·asin(sin(0.5°)) ≈ 111319 m.
                        double lngDelta = MapUtilsKt.toRadians(longitude) - MapUtilsKt.toRadians(lng.doubleValue());
                        // Haversine distance in metres, rounded to four decimals and then truncated
                        bean.setDistance((int) (double) (Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin((radLat1 - radLat2)
                                / 2.0), 2.0) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(lngDelta / 2.0), 2.0))) * 2.0
                                * 6.378137E06 * 10000.0) / 10000L));
                    }
                }
            }

            // A chargeType of 0 sorts in default order, 1 sorts by electricity, and any other
            // value sorts by distance.
            switch (this.activity.chargeType) {
                case 0:
                    this.activity.sortByDefault();
                    break;
                case 1:
                    this.activity.sortByElectricity();
                    break;
                default:
                    this.activity.sortByDistance();
            }
        } catch (Exception ignore) {
        }

        return Unit.INSTANCE;
    }
}
