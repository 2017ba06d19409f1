/*
 * Shows a countdown dialog that cannot be cancelled and picks its background, icon and digit color
 * from two sets by the gold flag. onCreate wires the CountdownView and the close button. When the
 * countdown reaches zero, onCountdownEnd runs the end callback once and then dismisses. The close
 * button clears that callback first, so closing early never runs it. Both paths end in the
 * overridden dismiss, which fires dismissCallback and stops the timer.
 */
package app.coin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import app.plugin.launcher.shared.ColorIds;
import app.plugin.launcher.shared.DrawableIds;
import app.plugin.launcher.shared.IdSet;
import app.plugin.launcher.shared.MiscIds;
import app.ui.decoration.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import cn.iwgang.countdownview.DynamicConfig;

/**
 * Coin countdown dialog
 */
public final class CoinCountdownDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public final long countdownMillis;

    public final boolean gold;

    /**
     * Nulled by both the end handler and the close handler, so it runs at most once per dialog.
     */
    public Function0<Unit> onEndCallback;

    /**
     * Stays null until onCreate assigns it, which is why dismiss and onDismiss check it before
     * stopping.
     */
    public CountdownView countdownView;

    @Nullable
    public Function0<Unit> dismissCallback;

    public CoinCountdownDialog(@NonNull Context context, boolean gold, long countdownMillis,
                        @Nullable Function0<Unit> onEndCallback) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.gold = gold;
        this.countdownMillis = countdownMillis;
        this.onEndCallback = onEndCallback;
    }

    private static View inflateView(Context context) {
        // Passing a new FrameLayout as root with no attach flag attaches the layout to it and
        // returns that FrameLayout, so the wrapper is what BaseDialog receives.
        final View result = LayoutInflater.from(context).inflate(IdSet.dialog_coin_countdown, new FrameLayout(context));
        return result;
    }

    public static final void onCountdownEnd(CoinCountdownDialog $, CountdownView view) {
        Function0<Unit> onEndCallback = $.onEndCallback;
        if (onEndCallback != null) {
            onEndCallback.invoke();
        }
        // Cleared after invoking so a repeated end event cannot run the callback a second time.
        $.onEndCallback = null;
        $.dismiss();
    }

    public static final void onCloseClicked(CoinCountdownDialog $, View v) {
        // Dropping the callback before dismissing means a close by the user never triggers the end
        // action.
        $.onEndCallback = null;
        $.dismiss();
    }

    @Override
    public void dismiss() {
        // The callback and timer stop run after the base dismiss, so dismissCallback sees the
        // dialog already closed.
        super.dismiss();
        final Function0<Unit> dismissCallback = this.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        if (countdownView != null) {
            countdownView.stop();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside taps are disabled, leaving the close button and the countdown
        // end as the only exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ConstraintLayout root = (ConstraintLayout) findViewById(MiscIds.coin_root);
        root.setBackgroundResource(gold ? DrawableIds.countdown_bg_gold : DrawableIds.countdown_bg);
        ((ImageView) findViewById(MiscIds.countdown_icon)).setBackgroundResource(gold ? DrawableIds.countdown_icon_gold : DrawableIds.countdown_icon);

        View cv = findViewById(MiscIds.coin_cv);
        this.countdownView = (CountdownView) cv;

        // Gold dialogs use countdown_gold and others countdown_normal, applied to the time digits
        // through DynamicConfig.
        final int textColor = ContextCompat.getColor(getContext(), gold ? ColorIds.countdown_gold : ColorIds.countdown_normal);
        countdownView.dynamicShow(
                new DynamicConfig.Builder()
                        .setTimeTextColor(textColor)
                        .build());

        countdownView.setOnCountdownEndListener(view -> onCountdownEnd(CoinCountdownDialog.this, view));
        // Counts countdownMillis down; for example, 5000 gives five seconds before onCountdownEnd
        // fires.
        countdownView.start(countdownMillis);

        ((TextView) findViewById(MiscIds.countdown_close))
                .setOnClickListener(v -> onCloseClicked(CoinCountdownDialog.this, v));
    }

    @Override public void onDismiss(DialogInterface dialog) {
        // Same guarded stop as in dismiss, since the view only exists after onCreate.
        if (countdownView != null) {
            countdownView.stop();
        }
    }
}
