/*
 * Handles page events for a punch reward page shown inside one of MakeMoneyFragment's dialogs. A
 * track event loads withdraw info for the PUNCH ad position and then claims the reward. A page
 * refresh closes the fragment's coin service dialog and this listener's dialog.
 */
package app.calendar2;

import android.app.Dialog;
import android.content.Context;

import app.text.base.page.NoOpPageListener;
import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;
import app.task.EmptyAction;
import app.ui.decoration.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PunchPageListener extends NoOpPageListener {
    public final Context context;
    public final Dialog dialog;
    public final String id;
    public final MakeMoneyFragment fragment;

    public PunchPageListener(MakeMoneyFragment makeMoneyFragment, Dialog dialog, Context context, String str) {
        this.fragment = makeMoneyFragment;
        this.dialog = dialog;
        this.context = context;
        this.id = str;
    }

    @Override
    public void onTrackEvent(String amount, String text) {
        super.onTrackEvent(amount, text);
        SignRelationView signRelationView = ComponentLocator.instance.getInstance(SignRelationView.class);
        AdPositionType adPositionType = AdPositionType.PUNCH;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Only the fourth callback does work here: PunchRewardClaimAction carries this listener's
        // task id together with the amount and text of the event. The other two callbacks are
        // EmptyAction.
        signRelationView.loadWithdrawInfo(context, adPositionType, EmptyAction.INSTANCE, new PunchRewardClaimAction(this.id, amount, text), EmptyAction.INSTANCE);
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        // coinService may be null when no coin service dialog is open, so it is dismissed only if
        // present.
        BaseDialog coinService = this.fragment.coinService;
        if (coinService != null) {
            coinService.dismiss();
        }
        // The fragment's reference is cleared before dismissing, so the fragment no longer points
        // at the closed dialog.
        this.fragment.dialog = null;
        this.dialog.dismiss();
    }
}
