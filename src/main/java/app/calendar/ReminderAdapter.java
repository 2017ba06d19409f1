/*
 * Shows a list of RemindBean records in a RecyclerView, one row per bean with its summary, date
 * text and a status label. onCreateViewHolder inflates the row layout, and ViewHolder looks up its
 * three text views once. onBindViewHolder fills those views for each position from the shared
 * items list, which getItemCount also reads. The status comes from parsing the bean's time as
 * yyyy-MM-dd and comparing it with the current moment.
 */
package app.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.widget.DateUtils;
import app.score.ids.DrawableIds;
import app.score.ids.LayoutIds;
import app.score.ids.ViewIds;
import app.db.bean.RemindBean;

public final class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes to this list show up in getItemCount and in later
     * binds.
     */
    public List<RemindBean> items;

    public ReminderAdapter(List<RemindBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public ReminderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemReminder, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RemindBean bean = items.get(position);
        TextView titleView = holder.getTitleView();
        if (titleView != null) {
            titleView.setText(bean.getSummary());
        }

        // A row whose time is null only gets its title set; its date and status views are left as
        // they are.
        String time = bean.getTime();
        if (time != null) {
            TextView dateView = holder.getDateView();
            if (dateView != null) {
                dateView.setText(bean.getTime());
            }

            // The time text must be in yyyy-MM-dd form, the same text form the database orders
            // reminder times by.
            Date date = DateUtils.instance.parseDate(time, "yyyy-MM-dd");
            Calendar todayCal = Calendar.getInstance();
            Calendar itemCal = Calendar.getInstance();
            itemCal.setTime(date);
            TextView statusView = holder.getStatusView();
            if (statusView != null) {
                // The background is set again on each bind because holders are reused across rows.
                statusView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), DrawableIds.bgReminderStatus));
            }

            TextView stateView = holder.getStatusView();
            if (stateView != null) {
                boolean enabled;
                // reminders dated before today are shown as expired and disabled
                if (!DateUtils.instance.isSameDay(itemCal, todayCal) && !itemCal.after(todayCal)) {
                    TextView labelView = holder.getStatusView();
                    if (labelView != null) {
                        labelView.setText("过期");
                    }

                    enabled = false;
                } else {
                    TextView labelView = holder.getStatusView();
                    if (labelView != null) {
                        labelView.setText("待办");
                    }

                    enabled = true;
                }

                // Setting the enabled state on each bind keeps a reused view from carrying over a
                // previous row's state.
                stateView.setEnabled(enabled);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the three text views once per row; findViewById gives null when the layout lacks an
     * id, which is why each view is null-checked when binding.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView statusView;

        public ViewHolder( View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.titleView = (TextView)itemView.findViewById(ViewIds.tvReminderItemTitle);
            this.dateView = (TextView)itemView.findViewById(ViewIds.tvReminderItemDate);
            this.statusView = (TextView)itemView.findViewById(ViewIds.tvReminderItemStatus);
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getDateView() {
            return this.dateView;
        }

        public final TextView getStatusView() {
            return this.statusView;
        }
    }
}
