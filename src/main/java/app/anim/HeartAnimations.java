/*
 * Runs a looping pulse on a view by scaling it through a sequence of factors, and keeps one
 * animator per view in a shared concurrent map. playHeartAnimLoop builds three callbacks bound to
 * the view and passes them, with the duration and a copy of the scales, to EventTracker.animate.
 * One callback stores the ValueAnimator under the view, one starts it again after a delay while
 * that entry remains, and one sets both X and Y scale to each value. stopHeartAnimLoop removes the
 * entry, which is what ends the restart cycle.
 */
package app.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.weldeza.stepcount.tools.HandlerUtilsKt;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.text.lookup.StringDecoder.StringDecryptor;

public final class HeartAnimations {
    /**
     * An entry means a loop is registered for that view; a ConcurrentHashMap lets threads read and
     * write it without extra locking.
     */
    public static final ConcurrentHashMap<View, Animator> animators = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap getAnimators() {
        return animators;
    }

    public static final void stopHeartAnimLoop(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecryptor.decrypt("TxAOWgBa"));
        // The animator is not cancelled here; removing the entry is what makes RestartAnimator
        // stop starting it again. A view without an entry is left as it is.
        if (animators.containsKey(view)) {
            animators.remove(view);
        }
    }

    // Fills in the default duration and scales for the arguments flagged in mask.
    public static void playHeartAnimLoop$default(View view, long duration, float[] scales, int mask, Object handler) {
        // Example: mask 2 keeps the caller's duration but uses the nine-value sequence, which dips
        // to 0.8, rises to 1.2 and ends at 1.0, its starting value, so consecutive runs join
        // without a jump. The handler argument is not read.
        if ((mask & 1) != 0) {
            duration = 1000;
        }
        if ((mask & 2) != 0) {
            scales = new float[]{1.0f, 0.9f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.1f, 1.0f};
        }
        playHeartAnimLoop(view, duration, scales);
    }

    public static final void playHeartAnimLoop(final View view, long duration, float[] scales) {
        Function1 storeAnimator;
        Function1 restartAnimator;
        Function1 applyScale;
        Intrinsics.checkNotNullParameter(view, StringDecryptor.decrypt("TxAOWgBa"));
        Intrinsics.checkNotNullParameter(scales, StringDecryptor.decrypt("BQUKRhYX"));
        // A view that already has an animator is skipped, so calling this again while a loop is
        // registered does not start a second one.
        if (animators.get(view) == null) {
            // Registers the running animator for the view.
            final class StoreAnimator extends Lambda implements Function1 {
                public final View view;

                public StoreAnimator(View target) {
                    super(1);
                    view = target;
                }

                @Override
                public Object invoke(Object o) {
                    invoke((ValueAnimator) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(ValueAnimator valueAnimator) {
                    Intrinsics.checkNotNullParameter(valueAnimator, StringDecryptor.decrypt("GhA="));
                    HeartAnimations.getAnimators().put(view, valueAnimator);
                }
            }
            // Starts the animator again after a pause while the view is still registered.
            final class RestartAnimator extends Lambda implements Function1 {
                public final View view;

                public RestartAnimator(View target) {
                    super(1);
                    view = target;
                }

                @Override
                public Object invoke(Object o) {
                    invoke((ValueAnimator) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(ValueAnimator valueAnimator) {
                    Intrinsics.checkNotNullParameter(valueAnimator, StringDecryptor.decrypt("GhA="));
                    // Once stopHeartAnimLoop has removed the view's entry, the loop ends here;
                    // otherwise StartAnimationAction is passed to runDelayed with 300L to start
                    // the same animator again.
                    if (HeartAnimations.getAnimators().get(view) == null) {
                        return;
                    }
                    HandlerUtilsKt.runDelayed(300L, new StartAnimationAction(valueAnimator));
                }
            }
            final class ApplyScale extends Lambda implements Function1 {
                public final View view;

                public ApplyScale(View target) {
                    super(1);
                    view = target;
                }

                @Override
                public Object invoke(Object o) {
                    invoke(((Number) o).floatValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(float f) {
                    // Setting both axes to the same value keeps the view's proportions while it
                    // pulses.
                    this.view.setScaleX(f);
                    this.view.setScaleY(f);
                }
            }
            storeAnimator = new StoreAnimator(view);
            restartAnimator = new RestartAnimator(view);
            applyScale = new ApplyScale(view);
            // Arrays.copyOf passes a copy of scales, so later changes to the caller's array don't
            // reach the animation.
            EventTracker.INSTANCE.animate(duration, null, storeAnimator, restartAnimator,
                    applyScale, Arrays.copyOf(scales, scales.length));
        }
    }
}
