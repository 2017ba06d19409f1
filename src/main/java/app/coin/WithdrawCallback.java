/*
 * Reacts to page lifecycle callbacks on behalf of one LotteryDialog and a withdrawal amount,
 * leaving the other callbacks to NoOpPageListener. Page show dismisses the dialog, refresh loads
 * an ad, and a track event starts at most one rank query and then shows an ad. Start and destroy
 * both show the same short toast.
 */
package app.coin;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.device.ids.AppContext;

import app.text.base.page.NoOpPageListener;
import bridge.walk.api.WalkBridge;
import app.component.registry.ComponentRegistry;
import app.util2.ToastShower;

public final class WithdrawCallback extends NoOpPageListener {
    public final LotteryDialog owner;
    public final double amount;

    public WithdrawCallback(LotteryDialog owner, double amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        LotteryDialog.dismissAndNotify(owner);
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        LotteryDialog.loadAd(owner);
    }

    @Override
    public void onTrackEvent(String event, String extra) {
        super.onTrackEvent(event, extra);
        LotteryDialog owner = this.owner;
        double amount = this.amount;

        // isShowing works as a one-shot guard: the first track event sets it and sends the query
        // with the event's extra string, while later events skip the query but still show the ad.
        if (!owner.isShowing) {
            owner.isShowing = true;
            ComponentRegistry.Companion.get(WalkBridge.class).queryRank("withdraw_deposit_3_every_day", new WithdrawDepositCallback(owner, amount, extra));
        }
        LotteryDialog.showAd(owner);
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        Context context = AppContext.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        ToastShower.showToast(context, "提现失败，请稍候再试", Toast.LENGTH_SHORT);
    }


    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        Context context = AppContext.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        ToastShower.showToast(context, "提现失败，请稍候再试", Toast.LENGTH_SHORT);
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
    }
}
