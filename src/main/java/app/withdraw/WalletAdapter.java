/*
 * List adapter binding withdraw items to the item_wallet layout: amount, coin count, icon and a
 * withdraw button whose text and enabled state depend on whether the item is already withdrawn.
 * The withdraw button is registered as a child click view so the owner's item-child click listener
 * receives its taps. While binding, a withdrawn item calls the constructor's callback with true,
 * and the button of position 0 is kept in actionButton for outside use.
 */
package app.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import app.coin.task.WithdrawState;
import app.plugin.launcher.extra.BoolIds;
import app.plugin.launcher.extra.ExtraIds;
import app.plugin.launcher.extra.StyleIds;
import app.plugin.launcher.extra.TextIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WalletAdapter extends BaseQuickAdapter<WithdrawItemBean, BaseViewHolder> {
    /**
     * Withdraw button of the row at adapter position 0; null until that row binds, and replaced
     * each time it rebinds.
     */
    public View actionButton;
    /**
     * May be null; convert checks before calling it and only ever passes true.
     */
    public final Function1<Boolean, Unit> clickListener;

    public WalletAdapter(Function1<? super Boolean, Unit> function1) {
        super(StyleIds.item_wallet);
        this.clickListener = (Function1<Boolean, Unit>) function1;
        addChildClickViewIds(ExtraIds.tv_withdraw);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, WithdrawItemBean withdrawItemBean) {
        int i;
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        WithdrawItemBean withdrawItemBean2 = withdrawItemBean;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(withdrawItemBean2, "item");
        // Level is divided by 100 for display: level 5000 gives 50.0 shown as "50.0", while level
        // 12000 gives 120.0, which the branch below truncates to "120".
        double points = withdrawItemBean2.level / 100.0d;
        String valueOf = String.valueOf(points);
        // amounts of 100 or more are shown without decimals
        if (points >= 100.0d) {
            i = (int) points;
            valueOf = String.valueOf(i);
        }
        String string = baseViewHolder2.itemView.getContext().getString(TextIds.mine_wallet_item_price);
        Intrinsics.checkNotNullExpressionValue(string, "holder.itemView.context.…g.mine_wallet_item_price)");
        String format = String.format(string, Arrays.copyOf(new Object[]{valueOf}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        boolean isWithdrawn = withdrawItemBean2.isWithdrawn;
        // Fires on every bind of a withdrawn item, so scrolling or refreshing can call the
        // listener repeatedly.
        if (isWithdrawn) {
            Function1<Boolean, Unit> function1 = this.clickListener;
            if (function1 != null) {
                function1.invoke(true);
            }
        }
        TextView textView = (TextView) baseViewHolder2.getViewOrNull(ExtraIds.tv_withdrawn_price);
        if (textView != null) {
            // The withdrawn and normal price views are mutually exclusive: 0 is VISIBLE and 8 is
            // GONE.
            textView.setVisibility(isWithdrawn ? 0 : 8);
            textView.setText(format);
        }
        TextView textView2 = (TextView) baseViewHolder2.getViewOrNull(ExtraIds.tv_price);
        if (textView2 != null) {
            textView2.setVisibility(isWithdrawn ? 8 : 0);
            textView2.setText(format);
        }
        ImageView imageView = (ImageView) baseViewHolder2.getViewOrNull(ExtraIds.iv_icon);
        if (imageView != null) {
            imageView.setImageResource(isWithdrawn ? BoolIds.ic_withdrawn : BoolIds.ic_withdrawable);
        }
        // Scales the global max count by the displayed amount and truncates: level 150 with a max
        // of 1000 gives 1.5 × 1000 = 1500.
        int maxCount = (int) (withdrawItemBean2.level / 100.0d * WithdrawState.INSTANCE.getMaxCount());
        TextView textView3 = (TextView) baseViewHolder2.getViewOrNull(ExtraIds.tv_coin);
        if (textView3 != null) {
            textView3.setText(String.valueOf(maxCount));
        }
        TextView textView4 = (TextView) baseViewHolder2.getViewOrNull(ExtraIds.tv_withdraw);
        if (textView4 != null) {
            textView4.setText(baseViewHolder2.itemView.getContext().getString(isWithdrawn ? TextIds.withdrawn : TextIds.withdraw));
            textView4.setEnabled(!isWithdrawn);
            if (baseViewHolder.getAdapterPosition() == 0) {
                this.actionButton = textView4;
            }
        }
    }
}
