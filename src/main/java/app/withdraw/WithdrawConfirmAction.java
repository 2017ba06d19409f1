/*
 * Page listener tied to one withdraw attempt: it closes the confirm dialog when the page appears.
 * On the page's tracking event it reports through WalkBridge with the stored task id, points and
 * rate plus the event's second string. The fragment's pendingRefresh flag is set before the report
 * and cleared by WithdrawSuccessCallback.
 */
package app.withdraw;

import android.app.Dialog;

import bridge.walk.api.WalkBridge;
import app.text.base.page.NoOpPageListener;
import app.component.registry.ComponentLocator;

public final class WithdrawConfirmAction extends NoOpPageListener {
    public final WalletFragment fragment;
    public final Dialog dialog;
    public final int taskId;
    public final int points;
    public final double rate;

    public WithdrawConfirmAction(WalletFragment walletFragment, int i, int i2, double d, Dialog dialog) {
        this.fragment = walletFragment;
        this.taskId = i;
        this.points = i2;
        this.rate = d;
        this.dialog = dialog;
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onPageShow() {
        super.onPageShow();
        this.dialog.dismiss();
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onTrackEvent(String str, String str2) {
        super.onTrackEvent(str, str2);
        WalletFragment walletFragment = this.fragment;
        int i = this.taskId;
        int i2 = this.points;
        double d = this.rate;
        // Blocks a second report while one is in flight; further events are ignored until the
        // callback resets the flag.
        if (!walletFragment.pendingRefresh) {
            walletFragment.pendingRefresh = true;
            ComponentLocator.INSTANCE.getInstance(WalkBridge.class).reportSteps(walletFragment.getContext(), i, i2, d, str2, new WithdrawSuccessCallback(walletFragment));
        }
    }
}
