/*
 * Completion callback for the withdraw report. It clears the fragment's pendingRefresh flag
 * whatever the outcome, so another report can start. It reloads red package data through the view
 * model only when given true.
 */
package app.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawSuccessCallback extends Lambda implements Function1 {
    public final WalletFragment fragment;

    public WithdrawSuccessCallback(WalletFragment walletFragment) {
        super(1);
        this.fragment = walletFragment;
    }

    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        WalletFragment walletFragment = this.fragment;
        walletFragment.pendingRefresh = false;
        if (booleanValue) {
            walletFragment.getViewModel().loadRedPackageData();
        }
        return Unit.INSTANCE;
    }
}
