/*
 * Wraps a ValueAnimator as a no-argument Kotlin function that calls start() on it when invoked;
 * HeartAnimations uses it to restart a loop after a delay.
 */
package app.anim;

import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartAnimationAction extends Lambda implements Function0 {
    public final ValueAnimator animator;

    public StartAnimationAction(ValueAnimator valueAnimator) {
        super(0);
        this.animator = valueAnimator;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.animator.start();
    }
}
