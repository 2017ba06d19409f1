/*
 * Shows a popup with a given amount string and closes it five seconds after it appears. show()
 * schedules the single DismissTask through HandlerUtilsKt.runDelayed, and onDismiss cancels that
 * same task, so a manual dismiss leaves no timer behind.
 */
package app.withdraw;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldeza.stepcount.tools.HandlerUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.decoration.dialog.BaseDialog;
import app.plugin.launcher.extra.ExtraIds;
import app.plugin.launcher.extra.StyleIds;

public final class AmountPopup extends BaseDialog implements DialogInterface.OnDismissListener {
    public final String amount;
    public final Function0<Unit> dismissTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The popup listens to its own dismissal, so every close path, whether timed or manual,
        // reaches onDismiss and cancels the pending task.
        this.setOnDismissListener(this);
        View amountView = this.findViewById(ExtraIds.textAmount);
        ((TextView) amountView).setText(this.amount);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        HandlerUtilsKt.cancelDelayed(this.dismissTask);
    }

    @Override
    public void show() {
        // This guard stops a second show() on a visible popup from scheduling a second delayed
        // dismiss.
        if (!this.isShowing()) {
            super.show();
            // Dismiss automatically after five seconds
            HandlerUtilsKt.runDelayed(5000L, this.dismissTask);
        }

    }

    public AmountPopup(Context context, final String amount) {
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, which becomes the dialog's view.
        super(context, LayoutInflater.from(context).inflate(StyleIds.popup_amount, new FrameLayout(context)), -1, 0, 0, 24, null);
        this.amount = amount;
        // One instance is created here and is passed to both runDelayed and cancelDelayed.
        this.dismissTask = new AmountPopup.DismissTask();
    }

    public final class DismissTask extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            // If the popup was already closed by other means, the timed call does nothing.
            if (AmountPopup.this.isShowing()) {
                AmountPopup.this.dismiss();
            }

            return Unit.INSTANCE;
        }

        DismissTask() {
            super(0);
        }
    }
}
