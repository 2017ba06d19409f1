package app.calendar2;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coin.task.SignRelationView;
import app.component.registry.ComponentLocator;

/**
 * Stateless callback that reads the first incentive value from a sign-relation task and passes it
 * to SignRelationView.setRewardStatus. A null bean, promotion or list, or an empty list, all fall
 * back to 0, so the status is always set.
 */
public final class SignRelationHandler extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SignRelationHandler INSTANCE = new SignRelationHandler();

    public SignRelationHandler() {
        super(1);
    }

    public final void handleRelationTask(SignRelationTaskBean bean) {
        int value = 0;
        SignPromotionBean promo = bean != null ? bean.getPromotion() : null;
        if (promo != null) {
            ArrayList<IncentContentsItemBean> items = promo.getIncentContents();
            if (items != null) {
                // getOrNull returns null for an empty list instead of throwing.
                IncentContentsItemBean first = CollectionsKt.getOrNull(items, 0);
                if (first != null) {
                    value = first.getValue();
                }
            }
        }
        ComponentLocator.INSTANCE.getInstance(SignRelationView.class).setRewardStatus(value);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast, so a non-bean object throws ClassCastException, while null is
        // handled as described above.
        handleRelationTask((SignRelationTaskBean) obj);
        return Unit.INSTANCE;
    }
}
