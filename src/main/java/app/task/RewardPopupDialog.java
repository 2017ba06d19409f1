/*
 * Shows a non-cancelable reward popup with a six-second countdown and two choices. Confirm cancels
 * the countdown, asks TaskPanelApi whether a task can be shown, and loads a rewarded ad through
 * PageListener with a handler that ends the dialog. If the ad is not ready yet, a loading dialog
 * appears that may reveal the close button afterwards. The close click and the ad failure handler
 * both end in finishWithResult, which dismisses first and then calls one of the two callbacks.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.decoration.dialog.BaseDialog;
import app.ui.decoration.dialog.LoadingDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.util.ArgChecker;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import analytics.events.EventLogger;
import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;
import app.component.registry.ComponentRegistry;
import app.coin.model.TaskPanelApi;
import app.main.res.ResourceIdsC;
import app.main.res.ResourceIdsD;

public final class RewardPopupDialog extends BaseDialog {
    public final Context context;
    public CountdownTimer countDownTimer;
    public View contentView;
    /**
     * Runs with no arguments when finishWithResult gets isSuccess true, which is what the close
     * button passes.
     */
    public final Function0<Unit> onRewardCallback;
    /**
     * Receives the amount and text when finishWithResult gets isSuccess false, the path the
     * ad-result handler in loadRewardAd takes.
     */
    public final Function2<Double, String, Unit> onFailureCallback;

    public RewardPopupDialog(Context mContext, Function0<Unit> onRewardCallback, Function2<? super Double, ? super String, Unit> onFailureCallback) {
        // The view is built by a static helper because no instance member may be used before the
        // super call completes.
        super(mContext, inflateView(mContext), -1, 0, 0, 24, null);
        this.context = mContext;
        this.onRewardCallback = onRewardCallback;
        this.onFailureCallback = (Function2<Double, String, Unit>) onFailureCallback;
    }

    private static View inflateView(Context mContext) {
        ArgChecker.checkParam(mContext, "mContext");
        // View.inflate with a non-null root attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so the dialog's content is the wrapper.
        View inflate = View.inflate(mContext, ResourceIdsD.dialogRewardPopup, new FrameLayout(mContext));
        ArgChecker.checkValue(inflate, "inflate(mContext, R.layo…d, FrameLayout(mContext))");
        return inflate;
    }

    @Override // app.analytics.main.ui.decoration.dialog.BaseDialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public static final void onConfirmClick(RewardPopupDialog owner, View v) {
        ArgChecker.checkParam(owner, "this$0");
        EventLogger.logEventWithInteger$default("nu_pkg_button_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        // Stopping the countdown first keeps its callbacks from running while the ad loads.
        CountDownTimer countDownTimer = owner.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        owner.loadRewardAd();
    }

    public static final void onCloseClick(RewardPopupDialog owner, View v) {
        ArgChecker.checkParam(owner, "this$0");
        EventLogger.logEventWithInteger$default("nu_pkg_close_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        // Closing reports success with amount 0.0 and empty text, so onRewardCallback runs, not
        // onFailureCallback.
        owner.finishWithResult(true, 0.0d, "");
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        // Because finishWithResult calls dismiss first, either callback sees the popup closed, its
        // load-page ads released and its timer gone.
        super.dismiss();
        ComponentRegistry.instance.get(PageListener.class).releaseLoadPageAd();
        ComponentRegistry.instance.get(PageListener.class).releaseLoadPageGroupAd();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        // After the show event is logged, a new countdown of 6000 ms with a 1000 ms interval is
        // created and started, replacing any timer reference held before.
        EventLogger.logEventWithLongs$default("nu_pkg_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
        (this.countDownTimer = new CountdownTimer(6000L, 1000L, new RewardPopupCountdownUpdater(this), new RefreshAction(this))).start();
    }

    public final void finishWithResult(boolean isSuccess, double rt, String mag) {
        // A null callback simply skips notification; the dismissal happens either way.
        dismiss();
        if (isSuccess) {
            Function0<Unit> callback0 = this.onRewardCallback;
            if (callback0 != null) {
                callback0.invoke();
                return;
            }
            return;
        }
        Function2<Double, String, Unit> callback2 = this.onFailureCallback;
        if (callback2 != null) {
            callback2.invoke(Double.valueOf(rt), mag);
        }
    }

    public final void loadRewardAd() {
        // The hint is hidden and the countdown stopped before the ad request, so the countdown
        // cannot run out mid-load.
        TextView contentView = findViewById(ResourceIdsC.tvRewardPopupHint);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        TaskPanelApi adsInduce = ComponentRegistry.instance.get(TaskPanelApi.class);
        Context context = this.context;
        // If no task can be shown, nothing further happens: the popup stays open with its
        // countdown already stopped.
        if (adsInduce.canShowTask(context)) {
            // Closes the dialog and hands the reward result to the failure callback
            final class FailureHandler extends Lambda implements Function2 {
                FailureHandler() {
                    super(2);
                }

                @Override // app.util.function.callbacks.Callback2
                public Object invoke(Object obj, Object obj2) {
                    double rt = ((Number) obj).doubleValue();
                    String ritld = (String) obj2;
                    ArgChecker.checkParam(ritld, "ritld");
                    RewardPopupDialog.this.finishWithResult(false, rt, ritld);
                    return Unit.INSTANCE;
                }
            }
            FailureHandler failureHandler = new FailureHandler();
            Context context2 = this.context;
            // The ad is requested only for an Activity context; otherwise failureHandler is never
            // called, though the loading dialog below may still appear.
            if (context2 instanceof Activity) {
                ComponentRegistry.instance.get(PageListener.class).loadPage((Activity) context2, new TaskResultCallback(this, failureHandler));
            }
            // Readiness is checked here to decide on the loading dialog and again in
            // CloseButtonReveal, so the close button appears only if the ad is still not ready
            // when that callback runs.
            if (!ComponentRegistry.instance.get(PageListener.class).isLoadPageAdReady()) {
                // Runs when the loading dialog is done and may reveal the close button
                final class CloseButtonReveal extends Lambda implements Function0 {
                    CloseButtonReveal() {
                        super(0);
                    }

                    @Override // app.util.function.callbacks.Callback0
                    public Object invoke() {
                        if (!ComponentRegistry.instance.get(PageListener.class).isLoadPageAdReady()) {
                            EventLogger.logEventWithLongs$default("nu_pkg_close_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
                            ImageView view = (ImageView) RewardPopupDialog.this.findViewById(ResourceIdsC.ivRewardPopupClose);
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                new LoadingDialog(this.context, "奖励正在发放中", new InvokeCallbackAction(new CloseButtonReveal())).show();
            }
        }
    }

    public final void initViews() {
        // With outside touches and the back key ignored, the popup closes only through the close
        // button, the ad result or another dismiss call.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        FrameLayout mRlContainer = findViewById(ResourceIdsC.flRewardPopupAd);
        if (mRlContainer != null) {
            ComponentRegistry.instance.get(PageListener.class).loadPage(mRlContainer, new EmptyAdListener());
        }
        ConstraintLayout findViewById = findViewById(ResourceIdsC.clRewardPopupConfirm);
        if (findViewById != null) {
            findViewById.setOnClickListener(view -> onConfirmClick(this, view));
        }
        ImageView closeButton = findViewById(ResourceIdsC.ivRewardPopupClose);
        if (closeButton != null) {
            closeButton.setOnClickListener(view -> onCloseClick(this, view));
        }
    }
}
