/*
 * Handles the result of a sign task load for the home coin page. It records the claimed day held
 * in a shared IntRef and marks the page busy. It then reads the first incentive value from the
 * bean's promotion and passes it to the shared SignRelationView as the reward status. Finally it
 * logs a show event and asks the page to measure the positions of its gift icon, sign count text
 * and sign container.
 */
package app.task;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import analytics.events.EventLogger;
import app.coin.task.SignRelationView;
import app.component.registry.ComponentLocator;
import app.main.res.ResourceIdsC;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SignTaskAction extends Lambda<Unit> implements Function1<SignRelationTaskBean, Unit> {
    public final HomeCoinFragment page;

    /**
     * This is a shared mutable holder, so the count used is whatever it holds when the callback
     * runs, not when this object was built.
     */
    public final Ref.IntRef elementRef;

    public SignTaskAction(HomeCoinFragment owner, Ref.IntRef element) {
        super(1);
        this.page = owner;
        this.elementRef = element;
    }

    public final void bindSignTask(SignRelationTaskBean signRelationTaskBean) {
        // The claimed day and the busy flag are set first, even when the bean is null.
        this.page.updateClaimedCount(this.elementRef.element);
        this.page.setBusy(true);
        SignPromotionBean promotion;
        IncentContentsItemBean value;
        ArrayList<IncentContentsItemBean> incentContents;
        int rewardStatus = 0;
        // Any missing link in the chain leaves rewardStatus at 0: a null bean, a null promotion, a
        // null contents list, or an empty list where getOrNull returns null. Only the first item's
        // value is used, even if there are more.
        if (!(signRelationTaskBean == null || (promotion = signRelationTaskBean.getPromotion()) == null || (incentContents = promotion.getIncentContents()) == null || (value = CollectionsKt.getOrNull(incentContents, 0)) == null)) {
            rewardStatus = value.getValue();
        }
        // The show event is logged whether or not a reward value was found.
        EventLogger.logEvent$default("back_7sign_show", null, null, null, null,
                null, null, null, null, null, null, 2046, null);
        // The status set here is 0 when no value was found, so an earlier status on the shared
        // view is overwritten.
        ComponentLocator.instance.getInstance(SignRelationView.class).setRewardStatus(rewardStatus);
        HomeCoinFragment homeCoinFragment = this.page;
        ImageView imageView = (ImageView) homeCoinFragment.findCachedViewById(ResourceIdsC.ivGift);
        TextView textView = (TextView) this.page.findCachedViewById(ResourceIdsC.tvSignNum);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.page.findCachedViewById(ResourceIdsC.clSignContainer);
        // The three views come from the page's view cache. This step runs last, after the claimed
        // count and reward status are updated.
        homeCoinFragment.measurePositions(imageView, textView, constraintLayout);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SignRelationTaskBean signRelationTaskBean) {
        bindSignTask((SignRelationTaskBean) signRelationTaskBean);
        return Unit.INSTANCE;
    }
}
