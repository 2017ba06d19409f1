/*
 * Shows a withdrawal dialog that cannot be cancelled: it writes the amount into a formatted
 * string, animates an icon and fills a progress bar over 3000 ms. show calls onShowStart with the
 * dialog after the base show. When the bar's animation completes, the dialog dismisses itself and
 * then calls onAnimEnd. A dismiss listener cancels and clears the bar's animator so it stops with
 * the dialog.
 */
package app.coin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Arrays;

import app.dialog.AnimatedProgressBar;

import app.plugin.launcher.shared.AttrIds;
import app.plugin.launcher.shared.IdSet;
import app.plugin.launcher.shared.MiscIds;
import app.plugin.launcher.shared.StringIds;
import app.ui.decoration.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawDialog extends BaseDialog {

    public final double amount;

    public final Function1<Dialog, Unit> onShowStart;

    public final Function0<Unit> onAnimEnd;

    public WithdrawDialog(@NonNull Context context,
                   double amount,
                   @NonNull Function1<? super Dialog, Unit> onShowStart,
                   @NonNull Function0<Unit> onAnimEnd) {
        super(context, prepareView(context), -1, 0, 0, 24, null);
        this.amount = amount;
        // The cast narrows the wildcard type for storage; invoke is only ever given this dialog.
        this.onShowStart = (Function1<Dialog, Unit>) onShowStart;
        this.onAnimEnd = onAnimEnd;
    }

    private static View prepareView(Context context) {
        final View result = LayoutInflater.from(context)
                .inflate(IdSet.dialog_withdraw, new FrameLayout(context));
        return result;
    }

    /**
     * Cancelling and then nulling the animator leaves the bar holding no animator after any
     * dismissal.
     */
    public static final void cancelAnimation(WithdrawDialog $, DialogInterface di) {
        AnimatedProgressBar pb = (AnimatedProgressBar) $.findViewById(MiscIds.withdraw_progress);
        if (pb != null) {
            if (pb.animator != null) pb.animator.cancel();
            pb.animator = null;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tv = (TextView) findViewById(MiscIds.withdraw_price);
        if (tv != null) {
            String format = getContext().getString(StringIds.coin_withdraw_price);
            // The amount goes through String.valueOf, so 12.5 appears as "12.5" and 10 as "10.0"
            // inside the coin_withdraw_price pattern.
            String e = String.format(format, Arrays.copyOf(new Object[]{String.valueOf(amount)}, 1));
            tv.setText(e);
        }

        ImageView iv = (ImageView) findViewById(MiscIds.withdraw_icon);
        if (iv != null) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), AttrIds.withdraw_icon_anim);
            iv.startAnimation(anim);
        }

        AnimatedProgressBar pb = (AnimatedProgressBar) findViewById(MiscIds.withdraw_progress);
        if (pb != null) {
            // A Function0 of arity 0, so it can be passed where animateProgress expects a callback
            // with no arguments.
            class AnimEndAction extends Lambda implements Function0 {

                AnimEndAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Dismiss runs before onAnimEnd, so the callback sees the dialog already
                    // closed.
                    WithdrawDialog.this.dismiss();
                    WithdrawDialog.this.onAnimEnd.invoke();
                    return Unit.INSTANCE;
                }
            }
            // Fills the bar over 3000 ms, and AnimEndAction runs when the fill completes.
            pb.animateProgress(3000L, new AnimEndAction());
        }
        // Any dismissal, including the one in AnimEndAction, routes to cancelAnimation.
        setOnDismissListener(di -> cancelAnimation(WithdrawDialog.this, di));
    }

    @Override public void show() {
        super.show();
        // Invoked after super.show, so the receiver gets a dialog that is already showing.
        onShowStart.invoke(this);
    }
}
