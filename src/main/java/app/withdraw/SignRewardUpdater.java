/*
 * Callback that receives a sign relation task result and pushes a reward value into the located
 * SignRelationView. The value comes from the first incentive content in the task's promotion.
 */
package app.withdraw;

import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;
import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class SignRewardUpdater extends Lambda<Unit> implements Function1<SignRelationTaskBean, Unit> {
    public static final SignRewardUpdater INSTANCE = new SignRewardUpdater();

    public SignRewardUpdater() {
        super(1);
    }

    public final void showSignReward(SignRelationTaskBean signRelationTaskBean) {
        // Starts at 0, so a null bean, missing promotion, null list or empty list all set reward
        // status 0; e.g. a list whose first item has value 20 sets 20.
        int i = 0;
        if (signRelationTaskBean != null) {
            SignPromotionBean promotion = signRelationTaskBean.getPromotion();
            ArrayList<IncentContentsItemBean> incentContents = promotion != null ? promotion.getIncentContents() : null;
            if (incentContents != null) {
                IncentContentsItemBean incentContentsItemBean = CollectionsKt.getOrNull(incentContents, 0);
                i = incentContentsItemBean != null ? incentContentsItemBean.getValue() : 0;
            }
        }
        ComponentLocator.INSTANCE.getInstance(SignRelationView.class).setRewardStatus(i);
    }

    public Unit invoke(SignRelationTaskBean obj) {
        showSignReward(obj);
        return Unit.INSTANCE;
    }
}
