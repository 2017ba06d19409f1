/*
 * Shows a dialog that cannot be cancelled, built on BaseDialog with an inflated layout, and wires
 * its close and confirm buttons. On creation it also pushes the withdraw threshold to the task
 * panel and logs a show event. Closing disables the close icon, shows a loading dialog and
 * attaches a page through the registered PageListener with a DialogTrackingListener. Confirming
 * logs a click and asks SignRelationView for a redeem dialog at rate 0.3, whose confirm action
 * opens a page with a WithdrawCallback. loadAd must run before showAd, because showAd passes the
 * bannerView that loadAd creates.
 */
package app.coin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.events.EventLogger;
import app.coin.model.TaskPanelApi;
import app.text.base.page.PageListener;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.coin.task.SignRelationView;
import app.coin.task.WithdrawState;
import app.ui.decoration.dialog.BaseDialog;
import app.ui.decoration.dialog.LoadingDialog;
import app.plugin.launcher.shared.IdSet;
import app.plugin.launcher.shared.MiscIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LotteryDialog extends BaseDialog {
    public boolean isShowing;

    /**
     * Stays null until loadAd runs with an Activity context, so showAd passes null if it is called
     * first.
     */
    public View bannerView;

    public final Context context;

    /**
     * May be null; dismissAndNotify checks it before calling.
     */
    public final Function0<Unit> onDismiss;

    public LotteryDialog(Context context, Function0<Unit> onDismiss) {
        // View.inflate with a non-null root attaches the layout to that root and returns it, so
        // the dialog's content is the new FrameLayout wrapping the layout.
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.onDismiss = onDismiss;
    }

    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        View view = View.inflate(context, IdSet.lotteryDialog, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, "inflate(mContext, R.layo\u2026k, FrameLayout(mContext))");
        return view;
    }

    /**
     * Dismisses first and then runs the callback, so the callback sees an already dismissed
     * dialog; with a null onDismiss only the dismiss happens.
     */
    public static final void dismissAndNotify(LotteryDialog dialog) {
        dialog.dismiss();
        Function0<Unit> callback;
        callback = dialog.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With both outside touches and back presses blocked, the dialog is left only through the
        // close icon or the confirm flow.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Must follow super.onCreate so that findViewById can resolve views in the content view
        // set by BaseDialog.
        bindViews();
        ComponentLocator.instance.getInstance(TaskPanelApi.class)
                .updateCount(WithdrawState.INSTANCE.getThreshold());
        EventLogger.logEventWithLongs("lottery_0.3_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    public final void bindViews() {
        ImageView ivClose = findViewById(MiscIds.ivClose);
        ImageView imageView = ivClose;
        // Only the close icon is null-checked; flConfirm and tvLabel are dereferenced directly, so
        // the layout has to contain them.
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    onCloseClick(LotteryDialog.this, it);
                }
            });
        }

        ((FrameLayout) findViewById(MiscIds.flConfirm))
                .setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                        LotteryDialog target;
                        target = LotteryDialog.this;
                        onConfirmClick(target, it);
                    }
                });
        ((TextView) findViewById(MiscIds.tvLabel))
                .setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Disables the icon and makes it unclickable before any work starts, so a second tap cannot
     * open another loading dialog or attach the page twice.
     */
    public static final void onCloseClick(LotteryDialog dialog, View view) {
        EventLogger.logEventWithInteger("lottery_0.3_close_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        ImageView imageView = (ImageView) dialog.findViewById(MiscIds.ivClose);
        if (imageView != null) imageView.setEnabled(false);
        ImageView closeView = (ImageView) dialog.findViewById(MiscIds.ivClose);
        if (closeView != null) closeView.setClickable(false);
        new LoadingDialog(dialog.context, null, null, 6, null).show();
        DialogTrackingListener callback = new DialogTrackingListener(dialog);
        Context context = dialog.context;
        // A non-Activity context becomes null here, and attachPage then receives a null activity.
        Activity activity = !(context instanceof Activity) ? null : (Activity) context;
        Intrinsics.checkNotNullParameter(callback, "callback");
        PageListener listener = ComponentRegistry.instance.get(PageListener.class);
        listener.attachPage(activity, callback);
    }

    public static final void onConfirmClick(LotteryDialog dialog, View view) {
        final class ConfirmDialogAction extends Lambda implements Function1 {
            ConfirmDialogAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                Intrinsics.checkNotNullParameter((Dialog) arg, "dialog");
                // Matches the 0.3 amount passed to showRedeemDialog and the 0.3 in the event
                // names.
                double rate = 0.3;
                LotteryDialog managerTarget = dialog;
                // Throwing null raises a NullPointerException.
                if (managerTarget == null) {
                    throw null;
                }
                // Unlike loadAd and showAd, this cast has no instanceof guard, so it relies on the
                // dialog's context being an Activity.
                ComponentRegistry.instance.get(PageListener.class).showPage((Activity) managerTarget.context, new WithdrawCallback(managerTarget, rate));
                return Unit.INSTANCE;
            }
        }

        EventLogger.logEventWithInteger("lottery_0.3_button_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        // The redeem dialog gets ConfirmDialogAction for its confirm path and NoOpAction for the
        // other callback, so that path does nothing here.
        ComponentLocator.instance.getInstance(SignRelationView.class).showRedeemDialog(dialog.context, 0.3, new ConfirmDialogAction(), NoOpAction.INSTANCE);
    }

    public static final void loadAd(LotteryDialog dialog) {
        // With a non-Activity context, no banner view is created and bannerView keeps its previous
        // value.
        if (!(dialog.context instanceof Activity)) return;
        dialog.bannerView = ComponentRegistry.instance.get(PageListener.class).createPageView(dialog.context);
        Context context = dialog.context;
        ComponentRegistry.instance.get(PageListener.class)
                .canShowPageIn(context, (Activity) context, dialog.bannerView);
    }

    public static final void showAd(LotteryDialog dialog) {
        if (!(dialog.context instanceof Activity)) return;
        ComponentRegistry.instance.get(PageListener.class).canShowPage((Activity) dialog.context, dialog.bannerView);
    }
}
