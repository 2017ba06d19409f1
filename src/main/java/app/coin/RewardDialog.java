/*
 * Shows a non-cancelable reward result dialog that fills an ad slot, runs a four-second progress
 * bar and an animated number label, and reveals its close and get controls when the progress
 * finishes. onCreate calls bindViews, which wires the two click handlers, starts the progress
 * animator and asks the PageListener from ComponentRegistry to fill the fl_ad frame according to
 * adPositionType. show then starts the number label 200 ms later. Both animators are held in
 * fields so dismiss can cancel them and release the ad through the matching PageListener call.
 * Both buttons exit through closeDialog, which dismisses, runs onDismissed and posts a
 * HomeInfoRefreshEvent.
 */
package app.coin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import analytics.events.EventLogger;
import app.text.base.page.PageListener;
import app.core.logic.task.HomeInfoRefreshEvent;
import app.core.coin.task.position.AdPositionType;
import app.component.registry.ComponentRegistry;
import app.core.ui.res.R;
import app.ui.decoration.dialog.BaseDialog;

/**
 * The layout is inflated before any field is assigned, because the static getContentView result is
 * passed to the BaseDialog constructor; the position type therefore selects which ad load and
 * release calls run, not which layout is used.
 */
public final class RewardDialog extends BaseDialog {
    /**
     * Not final, but dismiss and both click handlers switch on it, so it must stay non-null; the
     * constructor's null check happens inside getContentView.
     */
    public AdPositionType adPositionType;
    /**
     * Run once at the end of bindViews, that is on first creation, not when the user taps
     * anything; a null callback is skipped.
     */
    public final Function0<kotlin.Unit> onCompleted;
    /**
     * Run by closeDialog after dismiss; a direct dismiss() call does not invoke it.
     */
    public final Function0<kotlin.Unit> onDismissed;
    /**
     * Set by startCountdown; dismiss cancels it and then sets it to null.
     */
    public ValueAnimator countAnimator;
    /**
     * Set by startProgress; closeDialog and dismiss both cancel and null it, so on the closeDialog
     * path the second cancel sees null and is skipped.
     */
    public ValueAnimator progressAnimator;
    public RewardDialog(Context mContext, AdPositionType adPositionType, Function0<kotlin.Unit> onAdReceived,
                      Function0<kotlin.Unit> onDismiss) {
        super(mContext, getContentView(mContext, adPositionType), -1, 0, 0, 24, null);
        this.adPositionType = adPositionType;
        this.onCompleted = onAdReceived;
        this.onDismissed = onDismiss;
    }

    /**
     * View.inflate with a non-null root attaches the layout to the new FrameLayout and returns
     * that FrameLayout, so the dialog content is a wrapper around reward_result_page that keeps
     * the layout params from its XML.
     */
    private static View getContentView(Context mContext, AdPositionType adPositionType) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(adPositionType, "adPositionType");
        View inflate = View.inflate(mContext, R.layout.reward_result_page, new FrameLayout(mContext));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(mContext, R.layo…d, FrameLayout(mContext))");
        return inflate;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.show creates the dialog on first use, so progress and ad loading start here,
        // before the delayed number label begins.
        bindViews();
    }

    @Override
    public void show() {
        super.show();
        ImageView imageView = (ImageView) findViewById(R.id.iv_sign);
        if (imageView != null) {
            // The 200 ms delay is posted on iv_sign, so if that view is missing from the layout
            // the number label never starts.
            imageView.postDelayed(this::startCountdownLabel, 200);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling a running countdown also fires its end listener, so the label is set to 0
        // before the field is cleared.
        ValueAnimator valueAnimator = this.countAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.countAnimator = null;

        // These release calls must stay in step with the load switch in bindViews: SIGN_IN pairs
        // savePage with releaseResumePageAd, SIGN_IN_EVERY_DAY pairs refreshPage with
        // releaseResumePageGroupAd, and every other type pairs restorePage with
        // releaseRestorePageGroupAd.
        switch (this.adPositionType) {
            case SIGN_IN: {
                ComponentRegistry.Companion.get(PageListener.class).releaseResumePageAd();
                break;
            }
            case SIGN_IN_EVERY_DAY: {
                ComponentRegistry.Companion.get(PageListener.class).releaseResumePageGroupAd();
                break;
            }
            default: {
                ComponentRegistry.Companion.get(PageListener.class).releaseRestorePageGroupAd();
                break;
            }
        }
        // Emptying the ad frame after the release call drops any ad view still attached to it.
        FrameLayout flAd = (FrameLayout) findViewById(R.id.fl_ad);
        if (flAd != null) {
            flAd.removeAllViews();
        }
        // When reached from closeDialog this field is already null, so the cancel is skipped.
        ValueAnimator valueAnimator2 = this.progressAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        this.progressAnimator = null;
    }

    /**
     * Looks up every view by id, so it has to run after the content view is in place, as it does
     * from onCreate.
     */
    public final void bindViews() {
        // With back press and outside touches disabled, the only exits are the two buttons that
        // OnProgressFinished makes visible.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ImageView imageView = (ImageView) findViewById(R.id.iv_sign);
        if (imageView != null) {
            // Logs a click event only for SIGN_IN and NEW_COMER; other types skip the switch
            // without logging, and every type then closes through closeDialog.
            imageView.setOnClickListener(view -> {
                switch (adPositionType) {
                    case SIGN_IN: {
                        EventLogger.logEventWithInteger("sign_sp_result_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                        break;
                    }
                    case NEW_COMER: {
                        EventLogger.logEventWithInteger("nu_sp_result_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                        break;
                    }
                }
                closeDialog();
            });
        }
        TextView textView = (TextView) findViewById(R.id.btn_get);
        if (textView != null) {
            // Same flow as the close icon, except that PUNCH is also logged here.
            textView.setOnClickListener(view -> {
                switch (adPositionType) {
                    case SIGN_IN: {
                        EventLogger.logEventWithInteger("sign_sp_result_get", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                        break;
                    }
                    case NEW_COMER: {
                        EventLogger.logEventWithInteger("nu_sp_result_get", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                        break;
                    }
                    case PUNCH: {
                        EventLogger.logEventWithInteger("punch_result_button_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                        break;
                    }
                }
                closeDialog();
            });
        }
        // Completion callback for startProgress that swaps the cl_reward panel for the close icon
        // and get button; each lookup is null-checked, so a layout lacking one of these views just
        // skips that step.
        final class OnProgressFinished extends Lambda implements Function0 {
            public OnProgressFinished() {
                super(0);
            }

            @Override
            public Object invoke() {
                Dialog dialog = RewardDialog.this;
                ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_sign);
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                ConstraintLayout clReward = (ConstraintLayout) dialog.findViewById(R.id.cl_reward);
                if (clReward != null) {
                    clReward.setVisibility(View.GONE);
                }
                TextView tvGet = (TextView) dialog.findViewById(R.id.btn_get);
                if (tvGet != null) {
                    tvGet.setVisibility(View.VISIBLE);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Started at creation rather than in show, so the four seconds begin before the 200 ms
        // delayed number label.
        startProgress(new OnProgressFinished());

        // The frame is passed exactly as findViewById returns it, so it is null if the layout
        // lacks fl_ad.
        switch (adPositionType) {
            case SIGN_IN: {
                ComponentRegistry.Companion.get(PageListener.class).savePage((FrameLayout) findViewById(R.id.fl_ad), null);
                break;
            }
            case SIGN_IN_EVERY_DAY: {
                ComponentRegistry.Companion.get(PageListener.class).refreshPage((FrameLayout) findViewById(R.id.fl_ad), null);
                break;
            }
            default: {
                ComponentRegistry.Companion.get(PageListener.class).restorePage((FrameLayout) findViewById(R.id.fl_ad), null);
                break;
            }
        }

        // Invoked right after the PageListener call returns, whether or not an ad is ever shown.
        Function0<kotlin.Unit> callback = this.onCompleted;
        if (callback != null) {
            callback.invoke();
        }
    }

    private final void startCountdownLabel() {
        TextView textView = (TextView) findViewById(R.id.tv_countdown);
        if (textView != null) {
            // 999 is boxed as an Integer, so startCountdown chooses a format with no decimals; the
            // run lasts 12 s.
            startCountdown(textView, 999, 12000);
        }
    }

    /**
     * The label swings instead of counting: a CycleInterpolator with 100 cycles over 12000 ms
     * gives 120 ms cycles, and the value is 100 + (number - 100) * sine. With number 999 the value
     * is 999 at 30 ms, 100 at 60 ms and -799 at 90 ms, which updateCountText then replaces with
     * 112.
     */
    public final void startCountdown(TextView textView, Number number, long j) {
        this.countAnimator = ValueAnimator.ofFloat(100f, number.floatValue()).setDuration(j);
        // Only a Float number gets two decimals; for an Integer the format has zero decimals, so
        // 456.7 is printed as 457.
        String str = "%1$01." + (number instanceof Float ? "2" : "0") + 'f';
        ValueAnimator valueAnimator = this.countAnimator;
        if (valueAnimator != null) {
            valueAnimator.setInterpolator(new CycleInterpolator(100f));
        }
        ValueAnimator valueAnimator2 = this.countAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.addUpdateListener(animation -> {
                updateCountText(textView, str, animation);
            });
        }

        ValueAnimator valueAnimator3 = this.countAnimator;
        if (valueAnimator3 != null) {
            valueAnimator3.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Runs both on natural end and on cancel from dismiss, leaving 0 on the label.
                    textView.setText("0");
                }
            });
        }
        ValueAnimator valueAnimator4 = this.countAnimator;
        if (valueAnimator4 != null) {
            valueAnimator4.start();
        }
    }

    /**
     * Ignores non-Float values; because any value under 100 is replaced by 112, the label never
     * shows less than 100 while the animation runs.
     */
    public static void updateCountText(TextView textView, String format, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(format, "$format");
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Float) {
            // values below the start value are shown as 112
            Number n = Float.valueOf(112f);
            if (((Float) animatedValue).floatValue() < 100f) {
                animatedValue = n;
            }
            String format2 = String.format(format, Arrays.copyOf(new Object[]{Float.valueOf(Math.abs(((Number) animatedValue).floatValue()))},
                    1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            textView.setText(format2);
        }
    }

    public final void startProgress(Function0<kotlin.Unit> callback) {
        // With a single value the animator runs from 0 to 100 over 4000 ms with the default
        // easing; IntEvaluator truncates, so 100 is produced only by the final frame.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(100);
        this.progressAnimator = valueAnimatorOfInt;
        if (valueAnimatorOfInt != null) {
            valueAnimatorOfInt.setDuration(4000);
        }
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.addUpdateListener(valueAnimator2 -> {
                updateProgress(this, callback, valueAnimator2);
            });
        }

        ValueAnimator valueAnimator2 = this.progressAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.start();
        }
    }

    /**
     * Each frame sets pb_progress and the tv_listing seconds label; when the value equals 100 it
     * instead hides tv_listing and runs the completion callback.
     */
    public static void updateProgress(RewardDialog owner, Function0<kotlin.Unit> callback, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$doneListener");
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Integer) {
            ProgressBar progressBar = (ProgressBar) owner.findViewById(R.id.pb_progress);
            if (progressBar != null) {
                progressBar.setProgress(((Number) animatedValue).intValue());
            }
            if (Intrinsics.areEqual(animatedValue, 100)) {
                TextView textView = (TextView) owner.findViewById(R.id.tv_listing);
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                callback.invoke();
                return;
            }
            TextView textView2 = (TextView) owner.findViewById(R.id.tv_listing);
            if (textView2 != null) {
                textView2.setVisibility(View.VISIBLE);
            }
            // remaining seconds, one per 25 progress steps
            TextView textView3 = (TextView) owner.findViewById(R.id.tv_listing);
            if (textView3 != null) {
                // For example, values 0 to 24 show 4, 30 shows 3 and 99 shows 1; 100 never reaches
                // this line.
                textView3.setText(String.valueOf(4 - (((Number) animatedValue).intValue() / 25)));
            }
        }
    }

    /**
     * Progress is cancelled before dismiss so no later frame can reach 100 and run
     * OnProgressFinished on a dismissed dialog.
     */
    public final void closeDialog() {
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.progressAnimator = null;
        dismiss();
        Function0<kotlin.Unit> callback = this.onDismissed;
        if (callback != null) {
            callback.invoke();
        }
        // Posted on every close from either button, after onDismissed, so subscribers on the
        // default EventBus receive it.
        EventBus.getDefault().post(new HomeInfoRefreshEvent());
    }
}
