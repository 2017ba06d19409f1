/*
 * Binds withdraw-record items into item_withdraw_detail rows. Each row shows the creation
 * timestamp as a yyyy-MM-dd date and the amount, stored in hundredths, as a decimal filled into
 * the mine_withdraw_price format string. The adapter starts with no data, because a null list is
 * passed to the base constructor.
 */
package app.withdraw;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailItem;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.core.ui.util.time.AppInfo;
import app.plugin.launcher.extra.TextIds;
import app.plugin.launcher.extra.ExtraIds;
import app.plugin.launcher.extra.StyleIds;

//t体现列表
public final class WithdrawDetailAdapter extends BaseQuickAdapter {
    public WithdrawDetailAdapter() {
        super(StyleIds.item_withdraw_detail, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The cast runs before the null checks, so an item of another type throws
        // ClassCastException.
        WithdrawDetailItem item = (WithdrawDetailItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // getViewOrNull lets a row layout without this view skip the field instead of failing.
        TextView dateView = (TextView) baseViewHolder.getViewOrNull(ExtraIds.tv_withdraw_date);
        if (dateView != null) {
            dateView.setText(AppInfo.formatDate(item.getCreateTimestamp(), "yyyy-MM-dd"));
        }
        TextView amountView = (TextView) baseViewHolder.getViewOrNull(ExtraIds.tv_withdraw_amount);
        if (amountView != null) {
            String string = baseViewHolder.itemView.getContext().getString(TextIds.mine_withdraw_price);
            Intrinsics.checkNotNullExpressionValue(string, "holder.itemView.context.…ring.mine_withdraw_price)");
            // The amount is divided by 100.0 and printed with Double's toString, so 1234 gives
            // "12.34" and 500 gives "5.0", not "5.00".
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(((double) item.getAmount()) / 100.0d)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            amountView.setText(format);
        }
    }
}
