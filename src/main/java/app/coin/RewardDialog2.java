/*
 * Shows a reward-result dialog that cannot be cancelled, whose label first rolls through
 * fast-changing numbers and then settles on a fixed amount, while an ad page is attached to its
 * container according to the position type. show() starts a countdown whose finish action reveals
 * the get and close buttons, and 200 ms later it starts the rolling animation; onCreate wires the
 * buttons through initView. Both buttons log a per-position event where one exists and end in
 * closeDialog, which dismisses, releases the ad matching the position type, runs the dismiss
 * callback and posts a home refresh event. The animator and countdown timer fields are shared
 * state, cleared by dismiss.
 */
package app.coin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import analytics.events.EventLogger;
import app.core.logic.task.HomeInfoRefreshEvent;
import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;
import app.core.coin.task.position.AdPositionType;
import app.analytics.res.ids.R;
import app.ui.decoration.dialog.BaseDialog;

public final class RewardDialog2 extends BaseDialog {

    /**
     * Run by closeDialog after the position's ad is released; when null it is skipped.
     */
    public final Function0<Unit> onDismissCallback;
    /**
     * Run by onGetClicked before closeDialog, so it always fires while the dialog is still showing
     * and ahead of the dismiss callback.
     */
    public final Function0<Unit> onRewardCallback;
    /**
     * Run from initView before the ad page is attached to the container.
     */
    public final Function0<Unit> onShowCallback;
    /**
     * Selects the ad-page call in initView and closeDialog and which click events are logged; a
     * null value makes every enum switch on it throw NullPointerException.
     */
    public AdPositionType positionType;
    /**
     * Holds the animator from startNumberAnimation so showRewardAmount and dismiss can cancel it;
     * dismiss sets it back to null.
     */
    public ValueAnimator animator;
    /**
     * Created and started by show, then cancelled and cleared by dismiss.
     */
    public TickingCountdownTimer countdownTimer;

    /**
     * The three unnamed callbacks map, in order, to dismiss, show and reward, so swapping
     * arguments at a call site changes which event fires each one.
     */
    public RewardDialog2(Context context, AdPositionType adPositionType, Function0<Unit> callback, Function0<Unit> callback2, Function0<Unit> callback3) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.positionType = adPositionType;
        this.onDismissCallback = callback;
        this.onShowCallback = callback2;
        this.onRewardCallback = callback3;
    }

    // Inflates the dialog content before the base constructor runs
    private static View inflateView(Context context) {
        // With a non-null root, View.inflate attaches the layout to that root and returns the
        // root, so the dialog content is the new FrameLayout wrapping the inflated layout.
        return View.inflate(context, R.layout.dialog_reward_result, new FrameLayout(context));
    }

    /**
     * Formats the animator's current value into the label and ignores non-Float values. With the
     * cycle interpolator a 100-to-999 animation swings between -799 and 999, so without the floor
     * the label would show values far below the start. Example: 563.7 with %1$01.0f shows 564.
     */
    public static final void updateAnimatedText(TextView textView, String str, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Float) {
            // Values below the start value are shown as 112
            if (((Float) animatedValue).floatValue() < 100.0f) {
                animatedValue = Float.valueOf(112.0f);
            }
            Float f = (Float) animatedValue;
            String format = String.format(str, Arrays.copyOf(new Object[]{Float.valueOf(Math.abs(f.floatValue()))}, 1));
            textView.setText(format);
        }
    }

    /**
     * Rolls the amount label toward 999 for 12000 ms. When the animation ends, or is cancelled,
     * the callback hides the rolling label and shows 0 in the reward-amount label. Nothing happens
     * if the rolling label is missing.
     */
    public static final void startRollingAnimation(RewardDialog2 dialog) {
        TextView textView = (TextView) dialog.findViewById(R.id.tv_rolling_amount);
        if (textView != null) {
            dialog.startNumberAnimation(textView, Integer.valueOf(999), 12000L, () -> {
                dialog.showRewardAmount(0);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Swaps the rolling label for a fixed amount. The amount label is set to WRAP_CONTENT so it
     * sizes to the new text, and the animator is cancelled before the rolling label is hidden so
     * no further updates reach it.
     */
    public final void showRewardAmount(int amount) {
        TextView amountView = (TextView) findViewById(R.id.tv_reward_amount);
        ViewGroup.LayoutParams layoutParams;
        if (amountView != null) {
            layoutParams = amountView.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            // Cancelling a running ValueAnimator also delivers onAnimationEnd, so the listener
            // from startNumberAnimation sets the rolling label to 0 and runs its callback.
            valueAnimator.cancel();
        }
        TextView rollingView = (TextView) findViewById(R.id.tv_rolling_amount);
        if (rollingView != null) {
            rollingView.setVisibility(View.GONE);
        }
        TextView amountView2 = (TextView) findViewById(R.id.tv_reward_amount);
        if (amountView2 != null) {
            amountView2.setText(String.valueOf(amount));
        }
    }

    /**
     * Replaces the animator field with a 100-to-target float animation lasting j ms. The format
     * keeps two decimals for a Float target and none otherwise, so the Integer 999 gives %1$01.0f.
     * CycleInterpolator(100) makes the value oscillate 100 times instead of climbing, which over
     * 12000 ms is one swing every 120 ms.
     */
    public final void startNumberAnimation(TextView textView, Number number, long j, Function0<Unit> callback) {
        animator = ValueAnimator.ofFloat(100.0f, number.floatValue()).setDuration(j);
        StringBuilder sb = new StringBuilder();
        sb.append("%1$01." + (number instanceof Float ? "2" : "0") + 'f');
        final String sb2 = sb.toString();
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.setInterpolator(new CycleInterpolator(100.0f));
        }
        ValueAnimator valueAnimator2 = animator;
        if (valueAnimator2 != null) {
            valueAnimator2.addUpdateListener(animation -> updateAnimatedText(textView, sb2, animation));
        }
        ValueAnimator valueAnimator3 = animator;
        if (valueAnimator3 != null) {
            // Runs both on natural end and on cancel. The final 0 overwrites the last rolling
            // value, then the optional callback runs.
            valueAnimator3.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    textView.setText("0");
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            });
        }
        ValueAnimator valueAnimator4 = animator;
        if (valueAnimator4 != null) {
            valueAnimator4.start();
        }
    }

    /**
     * Dismisses first, which cancels the animator and the countdown. It then releases the ad tied
     * to the position type, runs the dismiss callback and posts a HomeInfoRefreshEvent on the
     * default EventBus. Position types with no case release nothing.
     */
    public final void closeDialog() {
        dismiss();
        switch (this.positionType) {
            case SIGN_IN:
                ComponentRegistry.Companion.get(PageListener.class).releaseReloadPageGroupAd();
                break;
            case NEW_COMER:
                ComponentRegistry.Companion.get(PageListener.class).releaseEnterPageAd();
                break;
            case PUNCH:
                ComponentRegistry.Companion.get(PageListener.class).releaseDetachPageGroupAd();
                break;
            case WALLET_WATCH_VIDEO:
                ComponentRegistry.Companion.get(PageListener.class).releaseRefreshPageGroupAd();
                break;
            case WALLET_RED_PACKAGE:
                ComponentRegistry.Companion.get(PageListener.class).releaseSwitchPageAd();
                break;
            case WITHDRAW_EARN:
                ComponentRegistry.Companion.get(PageListener.class).releaseShowPageAd();
                break;
            case HOME_POP:
                ComponentRegistry.Companion.get(PageListener.class).releaseOpenPageGroupAd();
                break;
            case SEVEN_DAY_REWARD:
                ComponentRegistry.Companion.get(PageListener.class).releaseRecyclePageAd();
                break;
            case LUCK_CARD:
                ComponentRegistry.Companion.get(PageListener.class).releaseSwitchPageGroupAd();
                break;
            case PHRASE_RPG:
                ComponentRegistry.Companion.get(PageListener.class).releaseStopPageGroupAd();
                break;
            case CHARGE_RESULT:
                ComponentRegistry.Companion.get(PageListener.class).releaseShowPageGroupAd();
                break;
            default:
                break;
        }
        Function0<Unit> callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
        EventBus.getDefault().post(new HomeInfoRefreshEvent());
    }

    /**
     * Called from onCreate. It turns off both touch-outside and back-key cancellation, invokes the
     * show callback, then attaches an ad page to fl_ad_container using the PageListener method
     * chosen by position type; types with no case attach nothing.
     */
    public final void initView() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Function0<Unit> callback = this.onShowCallback;
        if (callback != null) {
            callback.invoke();
        }
        switch (this.positionType) {
            case NEW_COMER:
                ComponentRegistry.Companion.get(PageListener.class).detachPage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case SIGN_IN:
                ComponentRegistry.Companion.get(PageListener.class).showPage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case PUNCH:
                ComponentRegistry.Companion.get(PageListener.class).hidePage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case WITHDRAW_EARN:
                ComponentRegistry.Companion.get(PageListener.class).resumePage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case HOME_POP:
                ComponentRegistry.Companion.get(PageListener.class).pausePage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case SEVEN_DAY_REWARD:
                ComponentRegistry.Companion.get(PageListener.class).stopPage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case WALLET_WATCH_VIDEO:
                ComponentRegistry.Companion.get(PageListener.class).destroyPage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case WALLET_RED_PACKAGE:
                ComponentRegistry.Companion.get(PageListener.class).openPage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case LUCK_CARD:
                ComponentRegistry.Companion.get(PageListener.class).closePage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case PHRASE_RPG:
                ComponentRegistry.Companion.get(PageListener.class).reloadPage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
            case CHARGE_RESULT:
                ComponentRegistry.Companion.get(PageListener.class).previewPage((FrameLayout) findViewById(R.id.fl_ad_container), null);
                break;
        }
        ImageView imageView = (ImageView) findViewById(R.id.iv_close);
        if (imageView != null) {
            // Only the click handlers are set here; the buttons become visible through the
            // countdown finish action in show.
            imageView.setOnClickListener(view -> onCloseClicked(this, view));
        }
        TextView textView = (TextView) findViewById(R.id.tv_get);
        if (textView != null) {
            textView.setOnClickListener(view -> onGetClicked(this, view));
        }
    }

    /**
     * Logs a click event only for NEW_COMER and SIGN_IN, then closes without running the reward
     * callback.
     */
    public static final void onCloseClicked(RewardDialog2 dialog, View view) {
        switch (dialog.positionType) {
            case NEW_COMER:
                EventLogger.logEventWithInteger("nu_sp_result_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            case SIGN_IN:
                EventLogger.logEventWithInteger("sign_sp_result_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            default:
                break;
        }
        dialog.closeDialog();
    }

    /**
     * Logs for NEW_COMER, SIGN_IN or PUNCH, then runs the reward callback before closeDialog, so
     * the reward callback sees the dialog still showing and always precedes the dismiss callback.
     */
    public static final void onGetClicked(RewardDialog2 dialog, View view) {
        switch (dialog.positionType) {
            case NEW_COMER:
                EventLogger.logEventWithInteger("nu_sp_result_get", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            case SIGN_IN:
                EventLogger.logEventWithInteger("sign_sp_result_get", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            case PUNCH:
                EventLogger.logEventWithInteger("punch_result_button_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                break;
            default:
                break;
        }
        Function0<Unit> callback = dialog.onRewardCallback;
        if (callback != null) {
            callback.invoke();
        }
        dialog.closeDialog();
    }

    @Override
    public void dismiss() {
        // The animator and timer are cancelled and dropped after the base dismiss, so neither
        // keeps updating views of a closed dialog, and a later show starts from a fresh timer.
        super.dismiss();
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        animator = null;
        TickingCountdownTimer tickingCountdownTimer = this.countdownTimer;
        if (tickingCountdownTimer != null) {
            tickingCountdownTimer.cancel();
        }
        this.countdownTimer = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initView runs here once per dialog creation, after the base onCreate.
        initView();
    }

    @Override
    public void show() {
        // Each call builds and starts a new countdown from 6000 and 1000 with the finish action
        // below. It then schedules the rolling animation 200 ms later on the close button's queue;
        // if iv_close is missing, the roll never starts.
        super.show();
        // When the countdown ends, the countdown label is hidden and the get and close buttons appear
        Function0<Unit> onCountdownFinished = () -> {
            TextView countdownView = (TextView) findViewById(R.id.tv_countdown);
            if (countdownView != null) {
                countdownView.setVisibility(View.INVISIBLE);
            }
            TextView getView = (TextView) findViewById(R.id.tv_get);
            if (getView != null) {
                getView.setVisibility(View.VISIBLE);
            }
            ImageView closeView = (ImageView) findViewById(R.id.iv_close);
            if (closeView != null) {
                closeView.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        };
        this.countdownTimer = new TickingCountdownTimer(6000L, 1000L, new CountdownTextCallback(this), new ActionWrapper(onCountdownFinished));
        TickingCountdownTimer tickingCountdownTimer = this.countdownTimer;
        if (tickingCountdownTimer != null) {
            tickingCountdownTimer.start();
        }
        ImageView imageView = (ImageView) findViewById(R.id.iv_close);
        if (imageView != null) {
            imageView.postDelayed(() -> startRollingAnimation(this), 200L);
        }
    }
}
