/*
 * Page listener that forwards two events to its WalletFragment owner. A tracking event starts a
 * withdraw request with the wallet video ad position and then shows the guide page. A refresh
 * dismisses any open withdraw dialog and then attaches the guide view. Every other lifecycle hook
 * only delegates to the base listener.
 */
package app.withdraw;

import android.content.Context;

import app.text.base.page.NoOpPageListener;
import app.core.coin.task.position.AdPositionType;
import app.ui.decoration.dialog.BaseDialog;

public final class WithdrawDialogCallback extends NoOpPageListener {

    public WithdrawDialogCallback(WalletFragment owner) {
        super();
        this.owner = owner;
    }

        public final WalletFragment owner;

    @Override
        public void onPageShow() {
           super.onPageShow();
        }

    @Override
        public void onPageHide() {
          super.onPageHide();
        }

    @Override
        public void onTrackEvent(String first, String second) {
            super.onTrackEvent(first, second);
            Context context = owner.getContext();
            // Without a context the request is skipped, but the guide page is still shown.
            if (context != null) {
                owner.startWithdrawRequest(context, first, second, AdPositionType.WALLET_WATCH_VIDEO);
            }
            owner.showGuidePage();
        }

    @Override
        public void onPageStart() {
         super.onPageStart();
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
        }

    @Override
        public void onPageCreate() {
          super.onPageCreate();
        }

    @Override
        public void onPageRefresh() {
            super.onPageRefresh();
            BaseDialog dialog = owner.withdrawDialog;
            // Dismissal is skipped when the owner holds no dialog.
            if (dialog != null) {
                dialog.dismiss();
            }
            owner.attachGuideView();
        }

    @Override
        public void onPageLoad() {
            super.onPageLoad();
        }
}
