/*
 * A red-packet reward dialog that hosts an ad frame and drives a reward flow for the HOME_POP or
 * WALLET_RED_PACKAGE ad position. setupViews, run from onCreate, puts the position's page into the
 * ad frame, wires the receive, close and task buttons, and fills the weekly progress bar. A
 * receive tap hands a RewardAdListener to the PageListener component, and complete() ends the flow
 * by dismissing and then calling either the success or the failure callback. dismiss() stops the
 * button animation, releases the position's ad resources and cancels the countdown.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import analytics.events.EventLogger;
import app.text.base.page.PageListener;
import app.coin.task.WithdrawState;
import app.core.coin.task.position.AdPositionType;
import app.coin.model.TaskPanelApi;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.core.main.res.R;
import app.anim.HeartAnimations;
import app.ui.decoration.dialog.BaseDialog;
import app.ui.decoration.dialog.LoadingDialog;
import app.util2.MainHandler;
import app.util2.ToastShower;
import app.device.ids.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RedPacketDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    /**
     * When false, dismissing a wallet-position dialog skips exitPage and returns before the rest
     * of the dismiss cleanup.
     */
    public final boolean autoDispatch;
    /**
     * onReceiveClick and dismiss cancel the timer and then set this field to null.
     */
    public CountdownTimer countDownTimer;
    public final Context context;
    public final Function0<Unit> onRewardSuccess;
    public final Function2<Double, String, Unit> onRewardFailure;
    public AdPositionType positionType;
    public final Function0<Unit> pendingCallback;
    /**
     * Set by the first receive tap that dispatches an ad and never reset in this class, so later
     * taps neither show another loading dialog nor request another ad.
     */
    public boolean rewardSending;
    public boolean adRequesting;
    public View rootView;

    public RedPacketDialog(
            Context context,
            AdPositionType adPositionType,
            Function0<Unit> function0,
            Function2<? super Double, ? super String, Unit> function2,
            boolean z) {
        // The layout is inflated by a static helper because the view has to exist before the
        // superclass constructor receives it.
        super(context, inflateView(context, adPositionType), -1, 0, 0, 24, null);
        this.context = context;
        this.positionType = adPositionType;
        this.onRewardSuccess = function0;
        this.onRewardFailure = (Function2<Double, String, Unit>) function2;
        this.autoDispatch = z;
        // A fallback that clears adRequesting and, unless PageListener reports the page as saved,
        // shows an ad-load failure toast through the application context.
        this.pendingCallback = () -> {
            adRequesting = false;
            if (((PageListener) ComponentRegistry.instance.get(PageListener.class)).isPageSaved()) {
                return Unit.INSTANCE;
            }
            Context appContext = AppContext.getContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getContext()");
            ToastShower.showToast(appContext, "广告加载失败，\n重新点击尝试", 0);
            return Unit.INSTANCE;
        };
    }

    // Inflates the dialog layout before the superclass constructor runs.
    private static View inflateView(Context context, AdPositionType adPositionType) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(adPositionType, "adPositionType");
        // Because a non-null root is passed, the layout is attached to the new FrameLayout, and
        // that FrameLayout is the view returned as the dialog content.
        View inflateView = View.inflate(context, R.layout.dialog_red_packet, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflateView, "inflate(mContext, R.layo…t, FrameLayout(mContext))");
        return inflateView;
    }

    public static final void onReceiveClick(RedPacketDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The countdown is cancelled and its label hidden before anything else, even when no task
        // can be shown.
        CountDownTimer countDownTimer = dialog.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        dialog.countDownTimer = null;
        TextView textView = (TextView) dialog.findViewById(R.id.tv_countDown);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        // If the task panel refuses, the tap ends here with the countdown already stopped.
        if (ComponentLocator.instance.getInstance(TaskPanelApi.class).canShowTask(dialog.context)) {
            // The loading dialog and the dispatch share this same guard, so only the first
            // qualifying tap shows the loading dialog and requests an ad.
            if (!dialog.rewardSending) {
                new LoadingDialog(dialog.context, "奖励正在发放中", new ConfigNames(null)).show();
            }
            FinishDelegate finishDelegate = new FinishDelegate(dialog);
            if (!dialog.rewardSending) {
                dialog.rewardSending = true;
                RewardAdListener rewardAdListener = new RewardAdListener(dialog, finishDelegate);
                AdPositionType adPositionType = dialog.positionType;
                // WALLET_RED_PACKAGE goes through stopPage and HOME_POP through detachPage; any
                // other position sets rewardSending but dispatches nothing. A context that is not
                // an Activity is passed as null.
                switch (adPositionType) {
                    case WALLET_RED_PACKAGE:
                        PageListener pageListener = ComponentRegistry.instance.get(PageListener.class);
                        Context context = dialog.context;
                        pageListener.stopPage(context instanceof Activity ? (Activity) context : null, rewardAdListener);
                        return;
                    case HOME_POP:
                        PageListener pageListener2 = ComponentRegistry.instance.get(PageListener.class);
                        Context context2 = dialog.context;
                        pageListener2.detachPage(context2 instanceof Activity ? (Activity) context2 : null, rewardAdListener);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Runs a stored zero-argument action, so that pendingCallback can be wrapped as a Runnable for
     * the main handler.
     */
    public static final void runAction(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        function0.invoke();
    }

    public static final void onCloseClick(RedPacketDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Closing counts as success with code 0 and an empty message, so onRewardSuccess runs.
        dialog.complete(true, 0.0, "");
    }

    public static final void onTaskClick(RedPacketDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // When a reward is available, a LotteryDialog opens and refreshes this dialog's progress
        // through its callback; otherwise a toast asks the user to do more tasks.
        if (ComponentLocator.instance.getInstance(TaskPanelApi.class).hasReward()) {
            Context context = dialog.context;
            Intrinsics.checkNotNullParameter(context, "context");
            new LotteryDialog(context, () -> {
                dialog.updateProgress();
                return Unit.INSTANCE;
            }).show();
            return;
        }
        Context appContext = AppContext.getContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getContext()");
        ToastShower.showToast$default(appContext, "去做更多任务吧", 0, 4, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The heart animation started in setupViews is stopped, whatever the position.
        ImageView imageView = (ImageView) findViewById(R.id.iv_receive);
        if (imageView != null) {
            HeartAnimations.stopHeartAnimLoop(imageView);
        }
        // For the wallet position, exitPage runs only when autoDispatch is set; otherwise dismiss
        // returns here and the ad releases and timer cancel below do not run.
        if (this.positionType == AdPositionType.WALLET_RED_PACKAGE) {
            if (!autoDispatch) {
                return;
            }
            PageListener pageListener = ComponentRegistry.instance.get(PageListener.class);
            Context context = this.context;
            pageListener.exitPage(context instanceof Activity ? (Activity) context : null, null);
        }
        AdPositionType adPositionType = this.positionType;
        // Each position releases the ads its setupViews and onReceiveClick calls used; HOME_POP
        // also refreshes the page.
        switch (adPositionType) {
            case HOME_POP:
                ComponentRegistry.instance.get(PageListener.class).releaseDetachPageAd();
                ComponentRegistry.instance.get(PageListener.class).refreshPage();
                break;
            case WALLET_RED_PACKAGE:
                ComponentRegistry.instance.get(PageListener.class).releaseStopPageAd();
                ComponentRegistry.instance.get(PageListener.class).releaseRecyclePageGroupAd();
                break;
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void show() {
        super.show();
        AdPositionType adPositionType = this.positionType;
        // One show event is logged per position; other positions log nothing.
        switch (adPositionType) {
            case HOME_POP:
                EventLogger.logEventWithLongs$default("home_redpkg_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
                return;
            case WALLET_RED_PACKAGE:
                EventLogger.logEventWithLongs$default("receive_redpkg_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
                return;
            default:
                return;
        }
    }

    public final void complete(boolean success, double code, String message) {
        Handler handler = MainHandler.companion.getMainHandler();
        Function0<Unit> function = this.pendingCallback;
        handler.removeCallbacks(() -> RedPacketDialog.runAction(function));
        // dismiss runs before the result callback, so the callbacks see the dialog already
        // dismissed.
        dismiss();
        // Exactly one of the two callbacks is chosen, and either may be null, in which case
        // nothing is reported.
        if (!success) {
            Function2<Double, String, Unit> function2 = this.onRewardFailure;
            if (function2 != null) {
                function2.invoke(code, message);
            }
        } else {
            Function0<Unit> function02 = this.onRewardSuccess;
            if (function02 != null) {
                function02.invoke();
            }
        }
    }

    public final void setupViews() {
        // Back presses and outside touches do not close the dialog; it closes through its buttons
        // or complete().
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        AdPositionType adPositionType = this.positionType;
        // HOME_POP attaches and WALLET_RED_PACKAGE recycles a page into the fl_ad frame; other
        // positions place nothing there.
        switch (adPositionType) {
            case HOME_POP:
                ((PageListener) ComponentRegistry.instance.get(PageListener.class)).attachPage((FrameLayout) findViewById(R.id.fl_ad), null);
                break;
            case WALLET_RED_PACKAGE:
                ((PageListener) ComponentRegistry.instance.get(PageListener.class)).recyclePage((FrameLayout) findViewById(R.id.fl_ad), null);
                break;
        }
        ImageView receiveView = (ImageView) findViewById(R.id.iv_receive);
        if (receiveView != null) {
            receiveView.setOnClickListener((View.OnClickListener) (view) -> RedPacketDialog.onReceiveClick(this, view));
        }
        ImageView closeView = (ImageView) findViewById(R.id.iv_close);
        if (closeView != null) {
            closeView.setOnClickListener((View.OnClickListener) (view) -> RedPacketDialog.onCloseClick(this, view));
        }
        ImageView taskView = (ImageView) findViewById(R.id.iv_task);
        if (taskView != null) {
            taskView.setOnClickListener((View.OnClickListener) (view) -> RedPacketDialog.onTaskClick(this, view));
        }
        // The receive button is looked up again to start a looping heart animation, which dismiss
        // stops.
        ImageView receiveView2 = (ImageView) findViewById(R.id.iv_receive);
        if (receiveView2 != null) {
            HeartAnimations.playHeartAnimLoop$default(receiveView2, 0L, null, 3, null);
        }
        // Progress is filled here once and again whenever a LotteryDialog opened from the task
        // button calls back.
        updateProgress();
    }

    public final void updateProgress() {
        // The completed count is the weekly popup limit minus the withdraw threshold, clamped to 0
        // to 5. For example, 7 − 4 = 3 gives 60 percent and "3/5"; 10 − 2 = 8 is clamped to 5 for
        // 100 percent; a negative difference shows "0/5".
        int completed = PrefsHolder.prefs.getPopupWeekLimit() - WithdrawState.INSTANCE.getThreshold();
        if (completed > 5) {
            completed = 5;
        } else if (completed < 0) {
            completed = 0;
        }
        // Because completed lies between 0 and 5, the result moves in exact steps of 20 from 0 to
        // 100.
        int percentage = (completed * 100) / 5;
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.seekBar);
        if (progressBar != null) {
            progressBar.setProgress(percentage);
        }
        TextView progressText = (TextView) findViewById(R.id.tv_progress);
        if (progressText != null) {
            progressText.setText(completed + "/5");
        }
    }
}
