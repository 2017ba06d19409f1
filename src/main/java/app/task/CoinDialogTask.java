/*
 * Page listener bound to a fragment and a dialog: when the page shows it closes the dialog, and on
 * each track event it forwards the stored type, count and amount, plus the event value, to the
 * walk bridge. The bridge is looked up from the component locator on every event rather than held
 * in a field.
 */
package app.task;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.text.base.page.NoOpPageListener;
import app.component.registry.ComponentLocator;
import bridge.walk.api.WalkBridge;

/** Page listener that dismisses the dialog on show and reports the result to the walk bridge. */
public final class CoinDialogTask extends NoOpPageListener {
    public final HomeCoinFragment fragment;
    public final int type;
    public final int count;
    public final double amount;
    public final Dialog dialog;

    public CoinDialogTask(HomeCoinFragment fragment, int type, int count, double amount, Dialog dialog) {
        this.fragment = fragment;
        this.type = type;
        this.count = count;
        this.amount = amount;
        this.dialog = dialog;
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        dialog.dismiss();
    }

    @Override
    public void onTrackEvent(String str, String value) {
        super.onTrackEvent(str, value);

        Fragment fragment = this.fragment;
        int i = this.type;
        int i2 = this.count;
        double d = this.amount;
        if (fragment == null) {
            // A null fragment raises NullPointerException here, before the bridge lookup, so
            // nothing is reported.
            throw null;
        }
        WalkBridge bridge = ComponentLocator.INSTANCE.getInstance(WalkBridge.class);
        // The shared no-op callback discards the bridge's Boolean result.
        bridge.reportSteps(fragment.getContext(), i, i2, d, value, BooleanNoOpCallback.instance);
    }
}
