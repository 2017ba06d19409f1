/*
 * Single-instance function that reads a reward value from a sign relation task and pushes it to
 * the SignRelationView obtained from ComponentLocator. A missing task, promotion, content list or
 * first item leaves the value at 0. The view is therefore updated on every call, whatever the
 * input.
 */
package app.withdraw;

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

public final class SignRewardHandler extends Lambda implements Function1 {

    public static final SignRewardHandler INSTANCE = new SignRewardHandler();

    public SignRewardHandler() {
        super(1);
    }

        /** Passes the value of the first incentive content (or 0) to the sign relation view. */
        public final void updateRewardStatus(SignRelationTaskBean bean) {
            int rewardValue = 0;
            if (bean != null) {
                SignPromotionBean promotion = bean.getPromotion();
                if (promotion != null) {
                    ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                    if (incentContents != null) {
                        // getOrNull returns null instead of throwing for an empty list, so an
                        // empty content list yields 0.
                        IncentContentsItemBean firstContent = CollectionsKt.getOrNull(incentContents, 0);
                        if (firstContent != null) {
                            rewardValue = firstContent.getValue();
                        }
                    }
                }
            }
            ComponentLocator.INSTANCE.getInstance(SignRelationView.class).setRewardStatus(rewardValue);
        }

        @Override
        public Object invoke(Object obj) {
            // A non-SignRelationTaskBean argument throws ClassCastException here. A null argument
            // is accepted and reports 0.
            updateRewardStatus((SignRelationTaskBean) obj);
            return Unit.INSTANCE;
        }
}
