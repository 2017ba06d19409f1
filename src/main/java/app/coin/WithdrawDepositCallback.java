/*
 * Two-int callback that reports a workout for the owning LotteryDialog under the fixed key
 * withdraw_deposit_3_every_day, along with the stored amount and label. It closes the dialog once
 * the bridge's result callback runs.
 */
package app.coin;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.coin.model.TaskPanelApi;
import app.component.registry.ComponentLocator;
import bridge.walk.api.WalkBridge;

public final class WithdrawDepositCallback extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final double amount;
    public final String label;
    public final LotteryDialog owner;

    public WithdrawDepositCallback(LotteryDialog lotteryDialog, double d, String str) {
        super(2);
        this.owner = lotteryDialog;
        this.amount = d;
        this.label = str;
    }

    @Override
    public Unit invoke(Integer o, Integer o1) {
        int i = ((Number) o).intValue();
        int i2 = ((Number) o1).intValue();
        final LotteryDialog lotteryDialog = this.owner;
        double d = this.amount;
        String str = this.label;
        ComponentLocator.instance.getInstance(WalkBridge.class).reportWorkout(lotteryDialog.context, i, i2, d, str, "withdraw_deposit_3_every_day", success -> {
            // Only a successful report stores the current time as the task panel's interval; a
            // failure still falls through to closing.
            if (success) {
                ComponentLocator.instance.getInstance(TaskPanelApi.class).setIntervalMillis(System.currentTimeMillis());
            }
            // isShowing is cleared first, so the flag is already false when dismissAndNotify runs.
            lotteryDialog.isShowing = false;
            LotteryDialog.dismissAndNotify(lotteryDialog);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
