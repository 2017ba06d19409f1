/*
 * Binds a list of HotCarRankBean items to ranked rows, each showing an icon, a name, a type and a
 * "NO.n" rank label. The caller fills two parallel lists: items sets the row count and texts, and
 * resIds supplies the icon for the same position. onCreateViewHolder inflates the row layout,
 * ItemHolder looks up its four views once, and onBindViewHolder then fills them by position.
 */
package app.charge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.car.HotCarRankBean;
import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class IconListAdapter extends RecyclerView.Adapter {
    /**
     * Icon drawable resource ids, read by the same index as items; it must hold at least as many
     * entries as items, or binding a row throws IndexOutOfBoundsException.
     */
    public final ArrayList<Integer> resIds;
    public ArrayList<HotCarRankBean> items;

    public final Context context;

    @Override
    public int getItemCount() {
        // Only items sets the row count; resIds is not consulted here.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        Intrinsics.checkParameterIsNotNull(itemHolder, "holder");
        AppCompatImageView iconView = itemHolder.icon;
        // Each view reference may be null when the row layout lacks that id, so each field is
        // written only if its view was found.
        if (iconView != null) {
            Object resId = this.resIds.get(position);
            Intrinsics.checkExpressionValueIsNotNull(resId, "resIds[position]");
            iconView.setImageResource(((Number) resId).intValue());
        }

        TextView textView = itemHolder.subtitle;
        if (textView != null) {
            textView.setText(((HotCarRankBean) this.items.get(position)).getCarType());
        }

        textView = itemHolder.title;
        if (textView != null) {
            textView.setText(((HotCarRankBean) this.items.get(position)).getCarName());
        }

        textView = itemHolder.indexLabel;
        if (textView != null) {
            // The label is one-based: position 0 shows "NO.1" and position 4 shows "NO.5".
            textView.setText(Intrinsics.stringPlus("NO.", Integer.valueOf(position + 1)));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(this.context).inflate(LayoutIds.ITEM_ICON, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new ItemHolder(view);
    }


    public IconListAdapter(Context mContext) {
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        this.context = mContext;
        this.resIds = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    /**
     * Caches the four child views found by id in the row, so binding does not search the view tree
     * each time.
     */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView icon;
        public android.widget.TextView title;
        public android.widget.TextView subtitle;
        public android.widget.TextView indexLabel;

        public ItemHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(IconListAdapter.this, "this$0");
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.icon = (AppCompatImageView) view.findViewById(ViewIds.ICON);
            this.title = (android.widget.TextView) view.findViewById(ViewIds.TITLE);
            this.subtitle = (android.widget.TextView) view.findViewById(ViewIds.SUBTITLE);
            this.indexLabel = (android.widget.TextView) view.findViewById(ViewIds.INDEX_LABEL);
        }
    }
}
