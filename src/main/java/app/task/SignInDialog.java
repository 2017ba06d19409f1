/*
 * Shows a non-cancelable sign-in dialog with the weekly sign progress, a claim button, a sign
 * button and a close icon, and starts a countdown on every show. Claiming stops the countdown and
 * checks TaskPanelApi. If allowed, it opens a page through the registered PageListener with a
 * bridge view wrapping RitCallback, then shows a loading dialog whose callback reveals the close
 * icon. Both endings go through complete, which dismisses first (stopping and releasing the page
 * component and the timer). It then calls onSuccess for the close icon, or onFailure with the
 * amount and rit id reported by the page.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.res.Ids;
import app.main.res.Layouts;
import app.ui.decoration.dialog.BaseDialog;
import app.ui.decoration.dialog.LoadingDialog;
import app.util2.ToastShower;
import app.device.ids.AppContext;
import analytics.events.EventLogger;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.text.base.page.PageListener;
import app.coin.model.TaskPanelApi;
import app.coin.task.WithdrawState;

public final class SignInDialog extends BaseDialog {
    /**
     * Called with no arguments when the close icon ends the dialog; may be null.
     */
    public final Function0<Unit> onSuccess;
    /**
     * Receives the amount and rit id that RitCallback gets from the opened page; may be null.
     */
    public final Function2<Double, String, Unit> onFailure;

    public final Context context;
    /**
     * Set on each show and cleared by dismiss and claimReward, both of which cancel it first.
     */
    public CountdownTimer countDownTimer;
    public View bannerView;

    /**
     * Static because it runs as an argument to the super constructor, before any instance field
     * exists; the layout is inflated with a fresh FrameLayout as parent.
     */
    private static View inflateView(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        View inflate = View.inflate(mContext, Layouts.dialogSignIn, new FrameLayout(mContext));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(mContext, R.layo…t, FrameLayout(mContext))");
        return inflate;
    }

    public SignInDialog(Context mContext, int theme, Function0<Unit> onSuccess, Function2<? super Double, ? super String, Unit> onFailure) {
        super(mContext, inflateView(mContext), -1, 0, 0, 24, null);
        this.context = mContext;
        this.onSuccess = onSuccess;
        this.onFailure = (Function2<Double, String, Unit>) onFailure;
    }

    /**
     * Re-reads the sign count and redraws progress; handed to LotteryDialog.
     */
    final class UpdateProgress extends Lambda<Unit> implements Function0<Unit> {
        UpdateProgress() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            SignInDialog.this.updateProgress();
            return Unit.INSTANCE;
        }
    }

    /**
     * Logs sign_close and makes the close icon visible. It is reached through the loading dialog's
     * callback, and the close icon then leads to complete(true).
     */
    final class ShowCloseIcon extends Lambda<Unit> implements Function0<Unit> {
        ShowCloseIcon() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            EventLogger.logEvent$default("sign_close", null, null, null, null, null, null, null, null, null, null, 2046, null);
            ImageView imageView = (ImageView) SignInDialog.this.findViewById(Ids.ivClose);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Ends the dialog through complete's false branch, forwarding the page's amount and rit id
     * unchanged.
     */
    final class RitCallback extends Lambda<Unit> implements Function2<Double, String, Unit> {
        RitCallback() {
            super(2);
        }

        public final void invoke(double amount, String str) {
            Intrinsics.checkNotNullParameter(str, "ritId");
            SignInDialog.this.complete(false, amount, str);
        }

        @Override // kotlin.jvm.functions.Function2
        public Unit invoke(Double d, String str) {
            invoke(d.doubleValue(), str);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void dismiss() {
        // The page component is resumed, stopped and released on every dismiss, including the one
        // complete triggers.
        super.dismiss();
        ComponentRegistry.INSTANCE.get(PageListener.class).resumePage();

        ComponentRegistry.INSTANCE.get(PageListener.class).stopPage();
        ComponentRegistry.INSTANCE.get(PageListener.class).releaseInitPageViewGroupAd();

        // Cancel and clear the timer so the next show creates a fresh one.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        EventLogger.logEvent$default("sign_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
        // The timer runs 6000 ms with 1000 ms ticks. A new one is created on each show and
        // replaces the field.
        CountdownTimer countDownTimer = new CountdownTimer(6000L, 1000L, new CountdownTextUpdater(this), new InvokeDismissAction(this));
        this.countDownTimer = countDownTimer;
        countDownTimer.start();
    }

    public final void complete(boolean success, double amount, String ritId) {
        // Dismiss runs before either callback, so callers see the page component already stopped
        // and released.
        dismiss();
        // A true value comes only from the close icon, with 0.0 and an empty id. A false value
        // comes from RitCallback with the page's values.
        if (success) {
            Function0<Unit> function0 = this.onSuccess;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        Function2<Double, String, Unit> function2 = this.onFailure;
        if (function2 != null) {
            function2.invoke(Double.valueOf(amount), ritId);
        }
    }

    public static final void onDoneClick(SignInDialog owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.complete(true, 0.0d, "");
    }

    public static final void onClaimClick(SignInDialog owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.claimReward();
    }

    public final void claimReward() {
        // The countdown is hidden and stopped before the eligibility check, so even a rejected
        // claim leaves the dialog without a countdown.
        TextView textView = (TextView) findViewById(Ids.tvCountdown);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;

        // When TaskPanelApi rejects the context, nothing else happens and the dialog stays open.
        if (!ComponentLocator.INSTANCE.getInstance(TaskPanelApi.class).canShowTask(this.context)) {
            return;
        }
        RitCallback ritCallback = new RitCallback();
        TaskBridgeView bridgeView = new TaskBridgeView(this, ritCallback);
        // A non-Activity context passes null as the Activity.
        ComponentRegistry.INSTANCE.get(PageListener.class).openPage(this.context instanceof Activity ? (Activity) this.context : null, bridgeView);
        new LoadingDialog(this.context, "奖励正在发放中", new InvokeCallbackAction(new ShowCloseIcon())).show();
    }

    public final void initViews() {
        // Back presses and outside touches cannot close the dialog; it ends only through dismiss
        // calls.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ComponentRegistry.INSTANCE.get(PageListener.class).initPageView((ConstraintLayout) findViewById(Ids.clRoot), null);

        ImageView imageView = (ImageView) findViewById(Ids.ivClaim);
        if (imageView != null) {
            imageView.setOnClickListener(view -> {
                onClaimClick(this, view);
            });
        }
        ImageView imageView2 = (ImageView) findViewById(Ids.ivClose);
        if (imageView2 != null) {
            imageView2.setOnClickListener(view -> onDoneClick(this, view));
        }
        ImageView imageView3 = (ImageView) findViewById(Ids.ivSign);
        if (imageView3 != null) {
            imageView3.setOnClickListener(view -> onSignClick(this, view));
        }
        // Draws progress at creation, so the bar is right before any sign action.
        updateProgress();
    }

    public static final void onSignClick(SignInDialog owner, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Without a pending reward, only a toast appears and no lottery opens.
        if (ComponentLocator.INSTANCE.getInstance(TaskPanelApi.class).hasReward()) {
            new LotteryDialog(owner.context, owner.new UpdateProgress()).show();
        } else {
            ToastShower.showToast$default(AppContext.getContext(), "去做更多任务吧", 0, 4, null);
        }
    }

    public final void updateProgress() {
        int i;
        // The sign count is the week limit minus the withdraw threshold.
        int signCount = PrefsHolder.prefs.getPopupWeekLimit() - WithdrawState.INSTANCE.getThreshold();
        // Progress covers five sign-ins
        if (signCount > 5) {
            i = 5;
        } else {
            i = signCount < 0 ? 0 : signCount;
        }
        // Maps the clamped count 0..5 to a percentage. For example, limit 7 and threshold 4 give
        // 3, so 60 and the text 3/5. A count of 9 clamps to 5 (100), and -2 clamps to 0.
        int i2 = (i * 100) / 5;
        ProgressBar progressBar = (ProgressBar) findViewById(Ids.pbSignProgress);
        if (progressBar != null) {
            progressBar.setProgress(i2);
        }
        TextView textView = (TextView) findViewById(Ids.tvSignProgress);
        if (textView != null) {
            textView.setText(i + "/5");
        }
    }
}
