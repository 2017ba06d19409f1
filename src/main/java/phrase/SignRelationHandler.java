/*
 * A stateless singleton callback that takes a SignRelationTaskBean, walks from promotion to
 * incentive list to its first item, and reports that item's value to the SignRelationView obtained
 * from ComponentLocator. The untyped invoke casts and delegates to the typed one, returning Unit
 * to satisfy Function1.
 */
package phrase;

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

public final class SignRelationHandler extends Lambda implements Function1 {
    public static final SignRelationHandler INSTANCE = new SignRelationHandler();

    public SignRelationHandler() {
        super(1);
    }

    /**
     * Passes the value of the first incentive of the sign promotion, or 0 when there is none,
     * to the {@link SignRelationView}.
     */
    public final void invoke(SignRelationTaskBean signRelationTaskBean) {
        int rewardValue = 0;
        // Any null link leaves the value at 0; an empty incentContents list also gives 0, because
        // getOrNull returns null.
        if (signRelationTaskBean != null) {
            SignPromotionBean promotion = signRelationTaskBean.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    IncentContentsItemBean firstIncent = CollectionsKt.getOrNull(incentContents, 0);
                    if (firstIncent != null) {
                        rewardValue = firstIncent.getValue();
                    }
                }
            }
        }
        // The view is looked up on every call, and the status is set even when the value is 0.
        ComponentLocator.INSTANCE.getInstance(SignRelationView.class).setRewardStatus(rewardValue);
    }

    @Override
    public Object invoke(Object value) {
        // A null argument passes the cast and reports 0.
        invoke((SignRelationTaskBean) value);
        return Unit.INSTANCE;
    }
}
