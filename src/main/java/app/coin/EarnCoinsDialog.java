/*
 * Shows a dialog that offers to earn coins, with a close icon and an earn button whose text pulses
 * with a looping heart animation. The two callbacks hand the choice back to the caller: onClose
 * runs and then the dialog dismisses itself, while earnCoins receives the dialog and leaves it
 * open. Work started in onCreate is paired in dismiss: the heart loop started on the earn button
 * is stopped there, and the PageListener that attached a page into the container has
 * releaseBindPageAds called on it.
 */
package app.coin;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;
import app.plugin.launcher.shared.IdSet;
import app.plugin.launcher.shared.MiscIds;
import app.plugin.launcher.shared.StringIds;
import app.anim.HeartAnimations;
import app.ui.decoration.dialog.BaseDialog;

public final class EarnCoinsDialog extends BaseDialog {
    /**
     * Runs when the close icon is tapped, before dismiss, so the dialog is still showing while it
     * runs.
     */
    public final Function0<Unit> onClose;
    /**
     * Receives this dialog when the earn button is tapped; the dialog does not dismiss itself
     * then, so the callback decides whether to close it.
     */
    public final Function1<Dialog, Unit> earnCoins;

    public EarnCoinsDialog(
            Context context,
            Function0<Unit> onClose,
            Function1<? super Dialog, Unit> earnCoins) {
        // the trailing mask and marker let the base constructor fill in its default arguments
        super(context, LayoutInflater.from(context).inflate(IdSet.earnCoinsDialog,
                        new FrameLayout(context)), -1, 0, 0,
                24, null);
        this.onClose = onClose;
        // The unchecked cast is sound, because a function that accepts any supertype of Dialog
        // also accepts a Dialog.
        this.earnCoins = (Function1<Dialog, Unit>) earnCoins;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Looked up again and null-checked, because the layout may lack this id.
        TextView mEarnCoin = findViewById(MiscIds.earnCoinsButton);
        if (mEarnCoin != null) {
            HeartAnimations.stopHeartAnimLoop(mEarnCoin);
        }
        // The PageListener is fetched from the registry on each call rather than kept in a field.
        ComponentRegistry.Companion
                .get(PageListener.class)
                .releaseBindPageAds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView mTitle = findViewById(MiscIds.title);
        if (mTitle != null) {
            mTitle.setText(getContext().getString(StringIds.earnCoinsTitle));
        }
        TextView mEarnCoinText = findViewById(MiscIds.earnCoinsButton);
        if (mEarnCoinText != null) {
            mEarnCoinText.setText(getContext().getString(StringIds.earnCoinsButton));
        }
        ImageView mClose = findViewById(MiscIds.close);
        if (mClose != null) {
            mClose.setOnClickListener(v -> {
                onClose.invoke();
                dismiss();
            });
        }
        TextView mEarnCoins = findViewById(MiscIds.earnCoinsButton);
        if (mEarnCoins != null) {
            mEarnCoins.setOnClickListener(v -> {
                // Passes the dialog itself so the callback can dismiss it or read its context.
                earnCoins.invoke(this);
            });
        }
        TextView mEarnCoin = findViewById(MiscIds.earnCoinsButton);
        if (mEarnCoin != null) {
            // mask 3 keeps the defaults for the delay and listener arguments
            HeartAnimations.playHeartAnimLoop$default(mEarnCoin,
                    0L,
                    null,
                    3,
                    null);
        }
        // The cast lets a missing container through as null, but throws if that view is not a
        // FrameLayout.
        ComponentRegistry.Companion
                .get(PageListener.class)
                .attachPage((FrameLayout) findViewById(MiscIds.container),
                        null);
    }
}
