package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.text.lookup.StringDecoder.StringDecryptor;

public final class AnimatedProgressBar extends ProgressBar {

    public ValueAnimator animator;
    // 1 while the animation runs, 0 once it has ended
    public int animationState;
    public int progress;

    public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onAnimationUpdate(ValueAnimator animator) {
        Object obj = animator.getAnimatedValue();
        if (obj == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        int value = (Integer) obj;

        if (Build.VERSION.SDK_INT >= 24) {
            setProgress(value, true);
        } else {
            setProgress(value);
        }

        this.progress = value;
    }

    public final void animateProgress(long duration, final Function0<Unit> onEnd) {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        this.animator = ValueAnimator.ofInt(new int[]{100});
        ValueAnimator animator2 = this.animator;
        if (animator2 != null) {
            animator2.setDuration(duration);
        }

        ValueAnimator animator2_ = this.animator;
        if (animator2_ != null) {
            animator2_.addUpdateListener(animation -> onAnimationUpdate(animation));
        }

        ValueAnimator animator3 = this.animator;
        if (animator3 != null) {
            animator3.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Function0<Unit> callback = onEnd;
                    if (callback != null) {
                        callback.invoke();
                    }
                    animationState = 0;
                }

                @Override
                public void onAnimationResume(Animator animation) {
                    super.onAnimationResume(animation);
                    animationState = 1;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    animationState = 1;
                }
            });
        }

        ValueAnimator animator4 = this.animator;
        if (animator4 != null) {
            animator4.start();
        }
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

}
