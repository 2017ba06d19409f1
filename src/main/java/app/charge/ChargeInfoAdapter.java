/*
 * Binds each ChargeBean to one row of the charge item layout, and BaseQuickAdapter calls convert
 * for every row it shows. Each row gets its company, price and distance text, plus two taps. The
 * detail button opens SideChargeInfoActivity with the item. The distance text, when both
 * coordinates exist, opens the point in Baidu Map through MapUtils. Both listeners delegate to the
 * static openChargeDetail and openMapLocation, which take the adapter explicitly to reach its
 * context.
 */
package app.charge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.brilaria.template.chargingmaps.SideChargeInfoActivity;
import org.brilaria.template.chargingmaps.bean.ChargeBean;

import app.chargemap.ui.ChargingMapFragment;
import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;
import app.util.ArgChecker;
import kotlin.text.StringsKt;

public final class ChargeInfoAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {
    /**
     * Passes the layout id so the base adapter inflates that layout for every row.
     */
    public ChargeInfoAdapter() {
        super(LayoutIds.chargeItem);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(BaseViewHolder holder, final ChargeBean item) {
        ArgChecker.checkNotNullParameter(holder, "holder");
        ArgChecker.checkNotNullParameter(item, "item");
        // Every view is looked up with getViewOrNull and skipped when the layout lacks it, so a
        // row renders with any subset of these views.
        final View detailButton = holder.getViewOrNull(ViewIds.detailButton);
        if (detailButton != null) {
            // A fresh listener is set on every bind, replacing the one left from whatever item
            // this recycled row showed before.
            detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    app.charge.ChargeInfoAdapter.openChargeDetail(ChargeInfoAdapter.this, item, view);
                }
            });
        }
        final TextView companyText = (TextView)holder.getViewOrNull(ViewIds.companyText);
        if (companyText != null) {
            final String company = item.getCompany();
            // A null or empty company shows a fixed placeholder text instead of a blank cell.
            companyText.setText((TextUtils.isEmpty(company)) || (company == null) ? "暂无数据" : company);
        }
        // The fee text is extracted from the item's price field and trimmed; priceText stays that
        // plain string unless the suffix is found.
        final String priceStr = PriceTextUtils.instance.extractChargeFee(item.getElectricizePrice());
        final String normalizedPrice = StringsKt.trim(priceStr).toString();
        CharSequence priceText = normalizedPrice;
        final TextView priceText2 = (TextView)holder.getViewOrNull(ViewIds.priceText);
        if (priceText2 != null) {

            // Shrink the "元/度" unit suffix
            if ((priceText.length() > 0) && StringsKt.contains(priceText, "元/度", false)) {
                final SpannableString span = new SpannableString(priceText);
                final int suffixIndex = StringsKt.indexOf(priceText, "元/度", 0, false);
                // The span covers everything from the suffix start to the end of the whole string
                // at 10 dip, so any text after the suffix shrinks too.
                span.setSpan(new AbsoluteSizeSpan(10, true), suffixIndex, normalizedPrice.length(), 18);
                priceText = span;
            }
            priceText2.setText(priceText);
        }

        final TextView distanceText = (TextView)holder.getViewOrNull(ViewIds.distanceText);
        if (distanceText != null) {
            // A null distance uses INVISIBLE, which keeps the view's space in the row, and clears
            // the text so a recycled row shows no old value.
            if (item.getDistance() == null) {
                distanceText.setVisibility(View.INVISIBLE);
                distanceText.setText("");
            } else {

                Integer distance1 = item.getDistance();
                ArgChecker.checkNotNull(distance1);

                // Only distances above 1000 m switch to kilometres with one decimal: 1234 gives
                // 1.234 and shows "1.2 km", while exactly 1000 stays "1000 m".
                final String distanceStr = distance1.intValue() > 1000
                        ? (new DecimalFormat("0.0").format(new BigDecimal(String.valueOf(item.getDistance().intValue() / 1000.0)))
                ) + " km"
                        : item.getDistance() + " m";


                distanceText.setText(distanceStr);
                distanceText.setVisibility(View.VISIBLE);
            }

            // The map tap is only wired when both coordinates exist. Because rows are recycled, a
            // row without coordinates clears any listener set for an earlier item.
            final Double cachedLat = item.getLat();
            final Double cachedLng = item.getLng();
            if ((cachedLat != null) && (cachedLng != null)) {
                distanceText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        app.charge.ChargeInfoAdapter.openMapLocation(ChargeInfoAdapter.this, cachedLat, cachedLng, item, view);
                    }
                });
            } else {
                distanceText.setOnClickListener(null);
            }
        }
    }

    public static final void openChargeDetail(app.charge.ChargeInfoAdapter adapter, ChargeBean item, View view) {
        ArgChecker.checkNotNullParameter(adapter, "this$0");
        ArgChecker.checkNotNullParameter(item, "$item");
        // Clears the map fragment's refresh flag before the detail screen starts.
        ChargingMapFragment.Companion.setShouldRefresh(false);
        SideChargeInfoActivity.Companion companion = SideChargeInfoActivity.Companion;
        Context context = adapter.getContext();
        ArgChecker.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SideChargeInfoActivity.class);
        // The detail screen receives the whole item under the "chargeBean" extra.
        intent.putExtra("chargeBean", item);
        context.startActivity(intent);
    }

    public static final void openMapLocation(app.charge.ChargeInfoAdapter adapter, Double lat, Double lng, ChargeBean item, View view) {
        ArgChecker.checkNotNullParameter(adapter, "this$0");
        ArgChecker.checkNotNullParameter(item, "$item");
        // lat and lng are unboxed here, and convert only installs this listener when both are
        // non-null, so any other caller must hold to that rule.
        app.charge.MapUtils.openBaiduMap(adapter.getContext(), lat, lng, item.getCompany());
    }
}
