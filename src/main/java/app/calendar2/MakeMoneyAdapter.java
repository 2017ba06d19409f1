/*
 * Binds MakeMoneyItemBean rows in a BaseQuickAdapter list. Each row shows its start hour and an
 * icon chosen from the item's wait time and double flag. Each new view holder sizes its icon from
 * the screen width, so icons scale with the device.
 */
package app.calendar2;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.bridge.coin.MakeMoneyItemBean;

import java.util.List;

import app.resources.ids.ColorIds;
import app.resources.ids.DrawableIds;
import app.resources.ids.IdRes2;
import app.resources.ids.StyleIds;
import app.analytics.events.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MakeMoneyAdapter extends BaseQuickAdapter {


    public MakeMoneyAdapter() {
        // Passing a null list starts the adapter with no data; rows appear once data is set later.
        super(StyleIds.itemMakeMoney, (List) null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        MakeMoneyItemBean makeMoneyItemBean = (MakeMoneyItemBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(makeMoneyItemBean, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(IdRes2.ivMakeMoneyIcon);
        TextView textView = (TextView) baseViewHolder.getView(IdRes2.tvMakeMoneyHour);
        ((TextView) baseViewHolder.getView(IdRes2.tvMakeMoneyHour)).setText(makeMoneyItemBean.getStartHour());
        boolean isDouble = makeMoneyItemBean.isDouble();
        // A wait of zero is the current slot. It gets the "now" icon, or its double variant when
        // isDouble is true, and returns early, so the hour text keeps its layout colour.
        if (makeMoneyItemBean.getWaitSeconds() == 0) {
            imageView.setImageResource(isDouble ? DrawableIds.icMakeMoneyNowDouble : DrawableIds.icMakeMoneyNow);
            return;
        }
        // A positive wait means upcoming and a negative one means past. Both cases recolour the
        // hour text with the primary colour.
        imageView.setImageResource(makeMoneyItemBean.getWaitSeconds() > 0 ? DrawableIds.icMakeMoneyUpcoming : DrawableIds.icMakeMoneyPast);
        textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.primaryColor));
    }


    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int layoutResId) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, layoutResId);
        ImageView imageView = (ImageView) holder.getView(IdRes2.ivMakeMoneyIcon);
        // Icon is 18.6% of the screen width wide, height follows the 0.8375 width-to-height ratio
        float iconWidth = ScreenUtils.INSTANCE.getScreenWidth(getContext()) * 0.186f;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = (int) iconWidth;
        layoutParams.height = (int) (iconWidth / 0.8375);
        // Setting the params back makes the view take the new size before any row is bound.
        imageView.setLayoutParams(layoutParams);
        return holder;
    }
}
