/*
 * Sign result handler that marks today as signed in, then sets the located sign view's status to
 * the value of the first incentive item in the result's promotion. A null result, promotion or
 * list, or an empty list, leaves the status at 0.
 */
package app.task;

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

/** Handles the sign result by updating the sign status with the first incentive value. */
public final class SignResultListener extends Lambda<Unit> implements Function1<SignRelationTaskBean, Unit> {
    public SignResultListener(HomeCoinFragment host) {
        super(1);
    }

    public final void handleResult(SignRelationTaskBean signRelationTaskBean) {
        // Today's sign is recorded before the result is inspected, so it happens even for a null
        // result.
        PrefsHolder.INSTANCE.recordSignInToday();
        int newSignStatus = 0;
        if (signRelationTaskBean != null) {
            SignPromotionBean promotion = signRelationTaskBean.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    // getOrNull returns null for an empty list instead of throwing, so an empty
                    // incentive list gives status 0.
                    IncentContentsItemBean bean = CollectionsKt.getOrNull(incentContents, 0);
                    newSignStatus = bean != null ? bean.getValue() : 0;
                }
            }
        }
        SignRelationView view = ComponentLocator.INSTANCE.getInstance(SignRelationView.class);
        // The status is set on every call, so a result with no readable incentive resets it to 0.
        view.setSignStatus(newSignStatus);
    }

    @Override
    public Unit invoke(SignRelationTaskBean signRelationTaskBean) {
        handleResult(signRelationTaskBean);
        return Unit.INSTANCE;
    }
}
