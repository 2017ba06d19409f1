package app.anim;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

/** The animate helper of HeartAnimations: a ValueAnimator over the values, reporting start, end and each value. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    /** A null interpolator keeps the animator's default one. The animator is started and returned. */
    public final ValueAnimator animate(long duration, TimeInterpolator interpolator, Function1 onStart, Function1 onEnd,
                                       Function1 onUpdate, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values).setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(a -> onUpdate.invoke(a.getAnimatedValue()));
        animator.addListener(new AnimatorCallbacks(null, onEnd, null, onStart));
        animator.start();
        return animator;
    }
}
