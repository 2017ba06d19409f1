/*
 * Shows NewCarTypeDesBean entries in a RecyclerView, one row per item, with the car type, its
 * English name and its description. onCreateViewHolder inflates infoItemLayout and wraps it in an
 * InfoViewHolder, which looks up the three text views once. onBindViewHolder then fills them from
 * items at the given position. items starts empty and is public, and the adapter never signals
 * changes to it by itself.
 */
package app.charge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.car.NewCarTypeDesBean;
import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;

import app.util.ArgChecker;

public final class InfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<NewCarTypeDesBean> items;

    public InfoListAdapter(Context mContext) {
        super();
        ArgChecker.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an InfoViewHolder.
        InfoViewHolder viewHolder = (InfoViewHolder) holder;
        ArgChecker.checkNotNullParameter(viewHolder, "holder");
        TextView titleTextView = viewHolder.titleView;
        // The null checks cover layouts in which findViewById found no view with that id.
        if (titleTextView != null) {
            titleTextView.setText(items.get(position).getCarType());
        }
        TextView subtitleTextView = viewHolder.subtitleView;
        if (subtitleTextView != null) {
            subtitleTextView.setText(items.get(position).getCarTypeEn());
        }
        TextView detailTextView = viewHolder.detailView;
        if (detailTextView != null) {
            detailTextView.setText(items.get(position).getCarDes());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArgChecker.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(context).inflate(LayoutIds.infoItemLayout, parent, false);
        ArgChecker.checkNotNullExpressionValue(view, "view");
        return new InfoViewHolder(view);
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public TextView detailView;

        public InfoViewHolder(View view) {
            super(view);
            ArgChecker.checkNotNullParameter(InfoListAdapter.this, "this$0");
            ArgChecker.checkNotNullParameter(view, "view");
            this.titleView = view.findViewById(ViewIds.infoTitleId);
            this.subtitleView = view.findViewById(ViewIds.infoSubtitleId);
            this.detailView = view.findViewById(ViewIds.infoDetailId);
        }
    }
}
