/*
 * One-argument callback that shows a sign-relation reward. It takes the value of the first
 * incentive content in the task's promotion, logs a show event and passes that value to the
 * registered SignRelationView. It then asks the fragment to measure the cached sign-relation
 * image, text and layout views.
 */
package app.task;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import analytics.events.EventLogger;
import app.coin.task.SignRelationView;
import app.main.res.ResourceIdsC;
import app.component.registry.ComponentLocator;

public final class SignRelationAction extends Lambda<Unit> implements Function1<SignRelationTaskBean, Unit> {

    public final HomeCoinFragment fragment;

    public SignRelationAction(HomeCoinFragment fragment){
        super(1);
        this.fragment = fragment;
    }


    public final void handleResult(SignRelationTaskBean data){
        IncentContentsItemBean relationContent;
        int contentValue = 0;
        // Each step of this chain tolerates null: a null task, promotion or content list, or an
        // empty list, leaves contentValue at 0, and setRewardStatus(0) is still called. If the
        // first content has value 50, setRewardStatus receives 50 and later entries are ignored.
        SignPromotionBean signRelationPromotion = data != null ? data.getPromotion() : null;
        ArrayList<IncentContentsItemBean> incentContents = signRelationPromotion != null ? signRelationPromotion.getIncentContents() : null;
        relationContent = incentContents != null ? (IncentContentsItemBean)CollectionsKt.getOrNull(incentContents, 0) : null;
        if (relationContent != null)
            contentValue = relationContent.getValue();
        EventLogger.logEvent$default("back_7sign_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
        ((SignRelationView) ComponentLocator.instance.get(SignRelationView.class)).setRewardStatus(contentValue);
        // Runs after the reward status is set; the cached views are cast directly, so these ids
        // must resolve to an ImageView, a TextView and a ConstraintLayout.
        fragment.measurePositions(
                (ImageView) fragment.findCachedViewById(ResourceIdsC.signRelationImage),
                (TextView) fragment.findCachedViewById(ResourceIdsC.signRelationText),
                (ConstraintLayout) fragment.findCachedViewById(ResourceIdsC.signRelationLayout)
        );
    }

    @Override
    public Unit invoke(SignRelationTaskBean p1) {
        handleResult( (SignRelationTaskBean) p1);
        return Unit.INSTANCE;
    }


}
