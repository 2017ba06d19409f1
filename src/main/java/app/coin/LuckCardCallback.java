/*
 * Page-lifecycle listener for a LuckCardDialog that closes the dialog on page start or destroy,
 * and on refresh when no reward is wanted. On refresh it builds a fresh page view and stores it in
 * the dialog's adView, which the track-event handler later passes back to the registry's
 * PageListener. With rewardEnabled set and a live Activity, a track event loads withdraw info and
 * then submits a reward relation.
 */
package app.coin;

import android.app.Activity;
import android.content.Context;

import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;
import kotlin.Unit;

public final class LuckCardCallback extends NoOpPageListener {
    public final boolean rewardEnabled;
    public final LuckCardDialog dialog;

    public LuckCardCallback(boolean z, LuckCardDialog luckCardDialog) {
        super();
        this.rewardEnabled = z;
        this.dialog = luckCardDialog;
    }

    @Override
    public void onTrackEvent(String str, String str2) {
        super.onTrackEvent(str, str2);
        if (this.rewardEnabled) {
            Context context = this.dialog.context;
            // Skips the reward flow when the context is not an Activity or the Activity is
            // finishing or destroyed, but the page check below still runs for any Activity
            // context.
            if ((context instanceof Activity) && !((Activity) context).isDestroyed() && !((Activity) this.dialog.context).isFinishing()) {
                ComponentLocator.instance.getInstance(SignRelationView.class).loadWithdrawInfo(this.dialog.context, AdPositionType.LUCK_CARD, () -> Unit.INSTANCE, () -> {
                    LuckCardDialog.dismissAndClose(this.dialog);
                    SignRelationView signRelationView = ComponentLocator.instance.getInstance(SignRelationView.class);
                    // A null str counts as 0.0, and any other non-numeric str makes parseDouble
                    // throw NumberFormatException; a null str2 is sent as an empty string.
                    double amount = str != null ? Double.parseDouble(str) : 0.0;
                    signRelationView.submitSignRelation("task_for_others", amount, str2 == null ? "" : str2, RewardGrantAction.INSTANCE);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE);
            }
        }
        if (this.dialog.context instanceof Activity) {
            ((PageListener) ComponentRegistry.instance.get(PageListener.class)).canShowPage((Activity) this.dialog.context, this.dialog.adView);
        }
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        LuckCardDialog.dismissAndClose(this.dialog);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        LuckCardDialog.dismissAndClose(this.dialog);
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        if (!this.rewardEnabled) {
            LuckCardDialog.dismissAndClose(this.dialog);
        }
        if (this.dialog.context instanceof Activity) {
            // adView is replaced before canShowPageIn, so both this call and later onTrackEvent
            // calls use the newly created view.
            this.dialog.adView = ((PageListener) ComponentRegistry.instance.get(PageListener.class)).createPageView(this.dialog.context);
            ((PageListener) ComponentRegistry.instance.get(PageListener.class)).canShowPageIn(this.dialog.context, (Activity) this.dialog.context, this.dialog.adView);
        }
    }
}
