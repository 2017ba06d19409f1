/*
 * Non-cancelable dialog with two paths, each started from a control that disables itself and logs
 * a click event. The action button starts the page flow with the reward enabled via initPageView,
 * and the close icon starts it without the reward via reloadPage. Either way a LuckCardCallback is
 * handed to the registry's PageListener. Later, dismissAndClose tears the dialog down, releases
 * the loaded page ad and runs onClose.
 */
package app.coin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.events.EventLogger;
import app.text.base.page.PageListener;
import app.coin.model.TaskPanelApi;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.coin.task.WithdrawState;
import app.plugin.launcher.shared.IdSet;
import app.plugin.launcher.shared.MiscIds;
import app.ui.decoration.dialog.BaseDialog;
import app.ui.decoration.dialog.LoadingDialog;

public final class LuckCardDialog extends BaseDialog {
    public View adView;
    public final Context context;
    public final Function0<Unit> onClose;

    public LuckCardDialog(Context context, Function0<Unit> function0) {
        super(context, View.inflate(context, IdSet.luckCardLayout, new FrameLayout(context)), -1, 0, 0, 24, null);
        this.context = context;
        this.onClose = function0;
    }

    /**
     * Each call runs onClose again when it is set, so every page event that reaches here triggers
     * it.
     */
    public static final void dismissAndClose(LuckCardDialog luckCardDialog) {
        luckCardDialog.dismiss();
        ((PageListener) ComponentRegistry.instance.get(PageListener.class)).releaseLoadPageAd();
        Function0 function0 = luckCardDialog.onClose;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * This runs only through the listener from setupClickListeners, which is attached only when
     * closeIcon exists, so the unchecked lookups here find it. Mask 1 resets z to false, which
     * gives reloadPage with no reward.
     */
    public static final void onCloseClicked(LuckCardDialog luckCardDialog, View view) {
        ((ImageView) luckCardDialog.findViewById(MiscIds.closeIcon)).setEnabled(false);
        ((ImageView) luckCardDialog.findViewById(MiscIds.closeIcon)).setClickable(false);
        EventLogger.logEventWithValue("luck_card_close_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        showLuckCard$default(luckCardDialog, false, true, 1);
    }

    // Bit 1 of the mask resets z, bit 2 resets z2; z2 selects the close flow instead of the reward flow.
    public static void showLuckCard$default(LuckCardDialog luckCardDialog, boolean z, boolean z2, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        // The loading dialog is shown but is neither kept nor dismissed here.
        new LoadingDialog(luckCardDialog.context, null, null, 6, null).show();
        LuckCardCallback luckCardCallback = new LuckCardCallback(z, luckCardDialog);
        // A non-Activity context is passed on as null.
        Object obj2 = luckCardDialog.context instanceof Activity ? luckCardDialog.context : null;
        PageListener pageListener = (PageListener) ComponentRegistry.instance.get(PageListener.class);
        if (z2) {
            pageListener.reloadPage((Activity) obj2, luckCardCallback);
        } else {
            pageListener.initPageView((Activity) obj2, luckCardCallback);
        }
    }

    /**
     * Mask 2 resets z2 to false, so the reward-enabled callback goes through initPageView.
     * Disabling the button first stops a second tap from starting another flow.
     */
    public static final void onButtonClicked(LuckCardDialog luckCardDialog, View view) {
        ((FrameLayout) luckCardDialog.findViewById(MiscIds.actionButton)).setEnabled(false);
        ((FrameLayout) luckCardDialog.findViewById(MiscIds.actionButton)).setClickable(false);
        EventLogger.logEventWithValue("luck_card_button_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        showLuckCard$default(luckCardDialog, true, false, 2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Outside taps and back cannot close the dialog, which leaves the close icon and action
        // button as the only exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupClickListeners();
        EventLogger.logEventWithLongs("luck_card_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
        // Pushes WithdrawState's threshold to the task panel each time the dialog is created.
        ComponentLocator.instance.getInstance(TaskPanelApi.class).updateCount(WithdrawState.INSTANCE.getThreshold());
    }

    /**
     * closeIcon is null-checked but actionButton is not, so the layout must contain actionButton
     * or this throws.
     */
    public final void setupClickListeners() {
        ImageView imageView = (ImageView) findViewById(MiscIds.closeIcon);
        if (imageView != null) {
            imageView.setOnClickListener(view -> onCloseClicked(this, view));
        }
        ((FrameLayout) findViewById(MiscIds.actionButton)).setOnClickListener(view -> onButtonClicked(this, view));
    }
}
