/*
 * Dialog callback that, when invoked with the open dialog, opens a page through the registered
 * PageListener. It hands that page a WithdrawConfirmAction carrying the fragment, task id, points,
 * rate and the same dialog. The dialog is not closed here; WithdrawConfirmAction dismisses it once
 * the page shows.
 */
package app.withdraw;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowWithdrawDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final WalletFragment fragment;
    public final int taskId;
    public final int points;
    public final double rate;

    public ShowWithdrawDialogAction(WalletFragment walletFragment, int i, int i2, double d) {
        super(1);
        this.fragment = walletFragment;
        this.taskId = i;
        this.points = i2;
        this.rate = d;
    }

    public Unit invoke(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        WalletFragment walletFragment = this.fragment;
        int i = this.taskId;
        int i2 = this.points;
        double d = this.rate;
        FragmentActivity activity = walletFragment.getActivity();
        // When the fragment is detached its activity is null, so no page opens and the dialog
        // stays up.
        if (activity != null) {
            ComponentRegistry.INSTANCE.getInstance(PageListener.class).showPage(activity, new WithdrawConfirmAction(walletFragment, i, i2, d, dialog));
        }
        return Unit.INSTANCE;
    }
}
