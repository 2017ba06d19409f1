/*
 * Shows a reward dialog that cannot be cancelled, with its background, header, button and icon
 * drawables chosen by the gold flag, plus a countdown and a pulsing confirm image. It has three
 * exits. The countdown end runs onEndCallback once and dismisses. Close clears that callback and
 * dismisses. Confirm clears it and hands the dialog and the gold flag to onConfirm without
 * dismissing, leaving dismissal to the receiver. dismiss fires dismissCallback, stops the
 * countdown and ends the coin animation loop.
 */
package app.coin;

import android.app.Dialog;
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

import cn.iwgang.countdownview.CountdownView;

import app.plugin.launcher.shared.DrawableIds;
import app.plugin.launcher.shared.IdSet;
import app.plugin.launcher.shared.MiscIds;
import app.anim.HeartAnimations;
import app.ui.decoration.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coin reward dialog
 */
public final class CoinRewardDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public final boolean gold;

    public final long countdownMillis;

    public Function0<Unit> onEndCallback;

    /**
     * Receives this dialog and the gold flag, and decides itself whether and when to dismiss.
     */
    public Function2<? super Dialog, ? super Boolean, Unit> onConfirm;

    public CountdownView countdownView;

    /**
     * Serves as both the confirm click target and the animation target; findViewById can return
     * null, so each use is guarded.
     */
    @Nullable
    public ImageView coinImage;

    @Nullable
    public Function0<Unit> dismissCallback;

    public CoinRewardDialog(@NonNull Context context, boolean gold, long countdownMillis,
                     @Nullable Function0<Unit> onEndCallback,
                     @Nullable Function2<? super Dialog, ? super Boolean, Unit> onConfirm) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.gold = gold;
        this.countdownMillis = countdownMillis;
        this.onEndCallback = onEndCallback;
        this.onConfirm = onConfirm;
    }

    private static View inflateView(Context context) {

        final View result = LayoutInflater.from(context)
                .inflate(IdSet.dialog_coin_reward, new FrameLayout(context));

        return result;
    }

    public static final void onCountdownEnd(CoinRewardDialog $, CountdownView view) {
        // Still set only if neither close nor confirm has cleared it before the countdown ran out.
        if ($.onEndCallback != null) {
            $.onEndCallback.invoke();
        }
        $.onEndCallback = null;
        $.dismiss();
    }

    public static final void onCloseClicked(CoinRewardDialog $, View v) {
        $.onEndCallback = null;
        $.dismiss();
    }

    public static final void onConfirmClicked(CoinRewardDialog $, View v) {
        // Once cleared, a countdown that ends while the dialog stays open just dismisses and skips
        // the end callback.
        $.onEndCallback = null;
        if ($.onConfirm != null) {
            // Passing the dialog itself lets the receiver dismiss it after handling a gold or
            // normal reward.
            $.onConfirm.invoke($, $.gold);
        }
    }

    @Override
    public void dismiss() {
        // Stopping the timer and the animation loop here covers every exit that goes through
        // dismiss.
        super.dismiss();
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        if (countdownView != null) {
            countdownView.stop();
        }
        if (coinImage != null) {
            // Ends the looping pulse started in onCreate.
            HeartAnimations.stopHeartAnimLoop(coinImage);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Disabled so back and outside taps cannot close the dialog outside the three handled
        // exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ConstraintLayout root = (ConstraintLayout) findViewById(MiscIds.coin_root);
        root.setBackgroundResource(gold ? DrawableIds.reward_bg_gold : DrawableIds.reward_bg);

        ImageView header = (ImageView) findViewById(MiscIds.reward_header);
        header.setBackgroundResource(gold ? DrawableIds.reward_header_gold : DrawableIds.reward_header);

        TextView button = (TextView) findViewById(MiscIds.reward_button);
        button.setBackgroundResource(gold ? DrawableIds.reward_button_gold : DrawableIds.reward_button);

        ImageView icon = (ImageView) findViewById(MiscIds.reward_icon);
        icon.setBackgroundResource(gold ? DrawableIds.reward_icon_gold : DrawableIds.reward_icon);

        ((ImageView) findViewById(MiscIds.reward_close))
                .setOnClickListener(v -> onCloseClicked(CoinRewardDialog.this, v));

        View cv = findViewById(MiscIds.coin_cv);
        this.countdownView = (CountdownView) cv;
        // Registered before start so the end event reaches onCountdownEnd.
        countdownView.setOnCountdownEndListener(view -> onCountdownEnd(CoinRewardDialog.this, view));
        countdownView.start(countdownMillis);
        // Start the coin animation
        this.coinImage = findViewById(MiscIds.reward_confirm);
        if (coinImage != null) {
            coinImage.setOnClickListener((v) -> onConfirmClicked(CoinRewardDialog.this, v));
        }
        if (coinImage != null) {
            // The loop starts only after the click listener is in place, and dismiss stops it.
            HeartAnimations.playHeartAnimLoop$default(coinImage, 0L, null, 3, null);
        }
    }

    /**
     * Left empty; all cleanup runs in dismiss.
     */
    @Override public void onDismiss(DialogInterface dialog) {

    }
}
