/*
 * Binds each string of a BaseQuickAdapter list into the textId view of a cityLayout row, one row
 * per string, with no further formatting.
 */
package app.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.ArgChecker;
import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;

public final class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextAdapter() {
        super(LayoutIds.cityLayout);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ArgChecker.checkNotNullParameter(holder, "holder");
        ArgChecker.checkNotNullParameter(item, "item");
        holder.setText(ViewIds.textId, item);
    }
}
