/*
 * Binds a list of ChargeBean rows into RecyclerView items inflated from the item_charge_score
 * layout. onCreateViewHolder inflates a row, and ScoreViewHolder looks up its five TextViews once.
 * onBindViewHolder then fills them from the bean at that position and writes hours times price as
 * the total. Texts get fixed 元 and 小时 suffixes, and the total goes through NumberUtils.stripZeros.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.db.bean.ChargeBean;
import app.score.ids.LayoutIds;
import app.score.ids.ViewIds;
import app.widget.NumberUtils;

/**
 * Lists ChargeBean rows as name, time, hourly price, hours and a computed total. The list is held
 * by reference, so callers must call notify methods after changing it.
 */
public final class ScoreListAdapter extends RecyclerView.Adapter<ScoreListAdapter.ScoreViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this field fresh each time, so the next bind sees a
     * replaced or edited list; a null list makes getItemCount throw NullPointerException.
     */
    public List<ChargeBean> items;

    public ScoreListAdapter(List<ChargeBean> list) {
        this.items = list;
    }

    /**
     * Caches the row's TextViews so binding does no lookups. A field is null when its id is absent
     * from the inflated layout, which is why onBindViewHolder checks each getter.
     */
    public static final class ScoreViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView durationView;
        public TextView rateView;
        public TextView hourRateView;
        public TextView totalView;

        public ScoreViewHolder(View view) {
            super(view);
            titleView = view.findViewById(ViewIds.tvScoreTitle);
            durationView = view.findViewById(ViewIds.tvScoreDuration);
            rateView = view.findViewById(ViewIds.tvScoreRate);
            hourRateView = view.findViewById(ViewIds.tvScoreHourRate);
            totalView = view.findViewById(ViewIds.tvScoreTotal);
        }

        public final TextView getDurationView() {
            return durationView;
        }

        public final TextView getTitleView() {
            return titleView;
        }

        public final TextView getTotalView() {
            return totalView;
        }

        public final TextView getRateView() {
            return rateView;
        }

        public final TextView getHourRateView() {
            return hourRateView;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still lets the layout's own LayoutParams apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemChargeScore, viewGroup, false);
        return new ScoreViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ScoreViewHolder scoreViewHolder, int i) {
        // Position i comes from RecyclerView and must be within items; an out-of-range index makes
        // List.get throw.
        ChargeBean orderBean = this.items.get(i);
        TextView titleView = scoreViewHolder.getTitleView();
        if (titleView != null) {
            titleView.setText(orderBean.getCName());
        }
        TextView durationView = scoreViewHolder.getDurationView();
        if (durationView != null) {
            durationView.setText(orderBean.getTime());
        }
        TextView rateView2 = scoreViewHolder.getRateView();
        if (rateView2 != null) {
            // Money and length strings are shown as stored, so a null value prints as the text
            // null followed by the suffix.
            rateView2.setText(orderBean.getMoney() + "元/小时");
        }
        TextView hourRateView2 = scoreViewHolder.getHourRateView();
        if (hourRateView2 != null) {
            hourRateView2.setText(orderBean.getLength() + "小时");
        }
        // No total when the hours or the price is an empty string; a missing value counts as 0
        if ((orderBean.getLength() != null && orderBean.getLength().length() == 0)
                || (orderBean.getMoney() != null && orderBean.getMoney().length() == 0)) {
            // Clears the total before returning, so a recycled holder shows no total text from
            // whatever row it showed before.
            TextView emptyTotalView = scoreViewHolder.getTotalView();
            if (emptyTotalView != null) {
                emptyTotalView.setText("");
            }
            return;
        }
        // Double.parseDouble throws NumberFormatException for text that is not a number, so both
        // fields must hold plain numbers by this point. Example: length "1.5" and money "20"
        // multiply to 30.0, and String.valueOf gives "30.0" before stripZeros runs and 元 is
        // appended.
        double parseDouble = orderBean.getLength() != null ? Double.parseDouble(orderBean.getLength()) : 0.0d;
        // Example: with money null and length "2", the product is 0.0, so the row still gets a
        // total instead of a blank.
        double parseDouble2 = orderBean.getMoney() != null ? Double.parseDouble(orderBean.getMoney()) : 0.0d;
        TextView totalView2 = scoreViewHolder.getTotalView();
        if (totalView2 != null) {
            totalView2.setText(NumberUtils.INSTANCE.stripZeros(String.valueOf(parseDouble * parseDouble2)) + "元");
        }
    }
}
