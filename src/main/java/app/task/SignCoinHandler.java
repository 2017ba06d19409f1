/*
 * Reports the first incentive value of a sign-relation task result to SignRelationView through
 * setRewardStatus. It is stateless and shared through INSTANCE.
 */
package app.task;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;

public final class SignCoinHandler extends Lambda<Unit> implements Function1<SignRelationTaskBean, Unit> {
    public static final SignCoinHandler INSTANCE = new SignCoinHandler();

    public SignCoinHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(SignRelationTaskBean obj) {
        handleReward((SignRelationTaskBean) obj);
        return Unit.INSTANCE;
    }

    /**
     * Each null along the chain (bean, promotion, list, first element) falls through to a status
     * of 0. For example, incentContents holding one item of value 20 sets 20, and an empty list
     * sets 0; the status is set once either way.
     */
    public final void handleReward(SignRelationTaskBean signRelationTaskBean) {
        int i;
        IncentContentsItemBean orNull;
        SignPromotionBean signRelationPromotion = signRelationTaskBean != null ? signRelationTaskBean.getPromotion() : null;
        if (signRelationPromotion != null) {
            ArrayList<IncentContentsItemBean> incentContents = signRelationPromotion.getIncentContents();
            if (incentContents != null && (orNull = CollectionsKt.getOrNull(incentContents, 0)) != null) {
                i = orNull.getValue();
                ComponentLocator.instance.getInstance(SignRelationView.class).setRewardStatus(i);
                return;
            }
        }
        i = 0;
        ComponentLocator.instance.getInstance(SignRelationView.class).setRewardStatus(i);
    }
}
