/*
 * Kotlin one-argument callback that reads the value of the first incentive item in a
 * SignRelationTaskBean's promotion and reports it to the SignRelationView component through
 * setRewardStatus.
 */
package app.coin;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardGrantAction extends Lambda implements Function1 {
    public static final RewardGrantAction INSTANCE = new RewardGrantAction();

    public RewardGrantAction() {
        super(1);
    }

    public final void applyReward(SignRelationTaskBean dataBean) {
        IncentContentsItemBean detail;
        // Defaults to 0, so a null bean, promotion or list, an empty list, or a null first item
        // each report a reward status of 0.
        int value = 0;
        if (dataBean != null) {
            SignPromotionBean promotion = dataBean.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null)
                    detail = CollectionsKt.getOrNull(incentContents, 0);
                else
                    detail = null;
                if (detail != null)
                    value = detail.getValue();
            }
        }
        ComponentLocator.instance.getInstance(SignRelationView.class).setRewardStatus(value);
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument passes the cast and reports 0, while a non-null argument of another type
        // throws ClassCastException.
        applyReward((SignRelationTaskBean) object);
        return Unit.INSTANCE;
    }
}
