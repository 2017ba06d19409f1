/*
 * When the common dialog is opened, reads the current withdraw bean's level id and level and asks
 * the page service to show a CoinDialogTask built from them, the owning fragment and the dialog.
 * The shared withdraw state is read twice, so both values come from the same bean only if nothing
 * changes it in between. When the fragment has no activity, nothing is shown.
 */
package app.task;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.weldeza.bridge.coin.WithdrawBean;

import app.coin.task.WithdrawState;
import app.text.base.page.PageListener;
import app.component.registry.ComponentLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final HomeCoinFragment fragment;

    public WithdrawDialogAction(HomeCoinFragment owner) {
        super(1);
        this.fragment = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Dialog dialog) {
        Dialog commonDialog = (Dialog) dialog;
        Intrinsics.checkNotNullParameter(commonDialog, "dialog");
        HomeCoinFragment owner = this.fragment;
        WithdrawBean currentBean = WithdrawState.INSTANCE.getCurrentBean();
        // -1 is the level used when there is no current bean, and the same fallback is used for
        // level_id.
        int i = -1;
        int level_id = currentBean == null ? -1 : currentBean.getLevel_id();
        WithdrawBean currentBean2 = WithdrawState.INSTANCE.getCurrentBean();
        if (currentBean2 != null) {
            i = currentBean2.getLevel();
        }
        FragmentActivity activity = owner.getActivity();
        // getActivity returns null once the fragment is detached, and in that case the page
        // request is skipped.
        if (activity != null) {
            ComponentLocator.instance.getInstance(PageListener.class).showPage(activity, new CoinDialogTask(owner, level_id, i, 0.3, commonDialog));
        }
        return Unit.INSTANCE;
    }
}
