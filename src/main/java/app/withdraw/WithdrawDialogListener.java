/*
 * Connects page lifecycle callbacks to a withdraw dialog and its WalletFragment. Show, start and
 * destroy callbacks dismiss the dialog. A track event dismisses it, starts a withdraw request with
 * the two event strings when the fragment still has a context, and then shows the guide page
 * either way. Refresh dismisses the fragment's loading dialog if one exists and attaches the guide
 * view. Hide, stop, resume, create and load only delegate to the no-op base.
 */
package app.withdraw;

import android.app.Dialog;
import android.content.Context;

import app.text.base.page.NoOpPageListener;
import app.core.coin.task.position.AdPositionType;
import app.ui.decoration.dialog.BaseDialog;

// Closes the dialog on callbacks; the tracked event starts the withdraw request
public final class WithdrawDialogListener extends NoOpPageListener {
    public final Dialog dialog;
    public final WalletFragment fragment;

    public WithdrawDialogListener(Dialog dialog, WalletFragment walletFragment) {
        this.dialog = dialog;
        this.fragment = walletFragment;
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        this.dialog.dismiss();
    }

    @Override
    public void onPageHide() {
        super.onPageHide();
    }

    @Override
    public void onTrackEvent(String str, String str2) {
        super.onTrackEvent(str, str2);
        this.dialog.dismiss();
        Context context = this.fragment.getContext();
        // getContext() returns null once the fragment is detached; the request is then skipped,
        // but showGuidePage below still runs.
        if (context != null) {
            this.fragment.startWithdrawRequest(context, str, str2, AdPositionType.WITHDRAW_EARN);
        }
        this.fragment.showGuidePage();
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        this.dialog.dismiss();
    }

    @Override
    public void onPageStop() {
        super.onPageStop();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        this.dialog.dismiss();
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        BaseDialog crashFiles = this.fragment.loadingDialog;
        // loadingDialog can be null, so dismiss is guarded.
        if (crashFiles != null) {
            crashFiles.dismiss();
        }
        this.fragment.attachGuideView();
    }

    @Override
    public void onPageLoad() {
        super.onPageLoad();
    }
}
