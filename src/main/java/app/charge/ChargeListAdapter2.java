/*
 * Binds ChargeBean rows into the item layout of a BaseQuickAdapter list, filling company, address,
 * quantity, price and distance text and wiring two click actions. convert runs for each bound row
 * and looks up every view with getViewOrNull, so a layout without one of these views just skips
 * that part. A tap on the row goes through onItemClick to MapUtilsKt.startChargeInfoActivity. A
 * tap on the distance text goes through onNavigateClick to MapUtils.openBaiduMap with the bean's
 * coordinates and company name.
 */
package app.charge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

import app.util.ArgChecker;
import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;

public final class ChargeListAdapter2 extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {
    public ChargeListAdapter2() {
        super(LayoutIds.itemLayout);
    }

    /**
     * Opens the detail screen for the tapped bean, using the context of the tapped view rather
     * than the adapter's.
     */
    public static final void onItemClick(ChargeBean chargeBean, View it) {
        ArgChecker.checkNotNullParameter(chargeBean, "$item");
        Context context = it.getContext();
        ArgChecker.checkNotNullExpressionValue(context, "it.context");
        MapUtilsKt.startChargeInfoActivity(context, chargeBean);
    }

    /**
     * Unboxes latitude and longitude, so both must be non-null; convert only installs this
     * listener after checking that.
     */
    public static final void onNavigateClick(ChargeListAdapter2 owner, Double latitude, Double longitude, ChargeBean chargeBean, View it) {
        ArgChecker.checkNotNullParameter(owner, "this$0");
        ArgChecker.checkNotNullParameter(chargeBean, "$item");
        MapUtils.openBaiduMap(owner.getContext(), latitude.doubleValue(), longitude.doubleValue(), chargeBean.getCompany());
    }

    @Override
    public void convert(BaseViewHolder holder, ChargeBean item) {
        ArgChecker.checkNotNullParameter(holder, "holder");
        ArgChecker.checkNotNullParameter(item, "item");
        String company = String.valueOf(item.getCompany());
        ArgChecker.checkNotNullParameter(company, "msg");
        ArgChecker.checkNotNullParameter("default_tag", "tag");
        ArgChecker.checkNotNullParameter(company, "msg");
        ConstraintLayout itemContainer = (ConstraintLayout) holder.getViewOrNull(ViewIds.itemContainer);
        if (itemContainer != null) {
            // Setting the listener on every bind replaces the one left over from whatever bean
            // this recycled view showed before.
            itemContainer.setOnClickListener(v -> onItemClick(item, v));
        }
        TextView companyText = (TextView) holder.getViewOrNull(ViewIds.companyText);
        if (companyText != null) {
            String str = item.getCompany();
            String string = "暂无数据";
            // A null or empty company falls back to the fixed placeholder string, so the view
            // never shows blank text.
            if (TextUtils.isEmpty(str) || str == null) {
                str = string;
            }
            companyText.setText(str);
        }
        TextView addressText = (TextView) holder.getViewOrNull(ViewIds.addressText);
        if (addressText != null) {
            String str2 = item.getAddress();
            String string2 = "暂无数据";
            if (TextUtils.isEmpty(str2) || str2 == null) {
                str2 = string2;
            }
            addressText.setText(str2);
        }
        TextView quantityText = (TextView) holder.getViewOrNull(ViewIds.quantityText);
        if (quantityText != null) {
            // String.valueOf gives the text "null" for a null quantity, and that text is not
            // empty, so it is shown as is.
            String str3 = String.valueOf(item.getQuantity());
            String string3 = "暂无数据";
            if (TextUtils.isEmpty(str3) || str3 == null) {
                str3 = string3;
            }
            quantityText.setText(str3);
        }
        TextView priceText = (TextView) holder.getViewOrNull(ViewIds.priceText);
        if (priceText != null) {
            // Price formatting is left to PriceTextUtils.extractChargeFee, which is given the raw
            // electricize price.
            priceText.setText(PriceTextUtils.instance.extractChargeFee(item.getElectricizePrice()));
        }
        TextView distanceText = (TextView) holder.getViewOrNull(ViewIds.distanceText);
        if (distanceText != null) {
            String kmValue;
            // A missing distance shows empty text, but the click handling below still runs.
            if (item.getDistance() == null) {
                kmValue = "";
            } else {
                Integer distance = item.getDistance();
                ArgChecker.checkNotNull(distance);
                // Above 1000 metres the value is shown in kilometres with one decimal: 2345
                // becomes 2.345 and is formatted as "2.3 km". A value of 1000 or less stays in
                // metres, e.g. "1000 m".
                if (distance.intValue() > 1000) {
                    Integer distance2 = item.getDistance();
                    ArgChecker.checkNotNull(distance2);
                    String decimalStr = String.valueOf(((double) distance2.intValue()) / 1000.0d);
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    // Formatting a BigDecimal built from the decimal string works on the written
                    // value (such as 2.345) rather than on its binary double approximation.
                    String format = decimalFormat.format(new BigDecimal(decimalStr));
                    ArgChecker.checkNotNullExpressionValue(format, "decimalFormat.format(decimalStr)");
                    kmValue = ArgChecker.stringPlus(format, " km");
                } else {
                    kmValue = item.getDistance() + " m";
                }
            }
            distanceText.setText(kmValue);
            Double lat = item.getLat();
            Double lng = item.getLng();
            // The navigate listener needs both coordinates; otherwise the listener is cleared, so
            // a recycled view cannot navigate to a bean it showed earlier.
            if (lat != null && lng != null) {
                distanceText.setOnClickListener(v -> onNavigateClick(this, lat, lng, item, v));
            } else {
                distanceText.setOnClickListener(null);
            }
        }
    }
}
