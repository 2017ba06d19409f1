/*
 * Adapts Animator.AnimatorListener to four optional Kotlin function callbacks, one per animation
 * event. Each listener method reads its matching field and invokes it with the animator that
 * raised the event, or does nothing when that field is null. The fields are final and set only in
 * the constructors, so the handled events are fixed once the object is built.
 */
package app.anim;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AnimatorCallbacks implements Animator.AnimatorListener {
    public final Function1<Animator, Unit> onCancel;
    public final Function1<Animator, Unit> onEnd;
    public final Function1<Animator, Unit> onRepeat;
    public final Function1<Animator, Unit> onStart;

    @Override
    public void onAnimationCancel(Animator animator) {
        Function1<Animator, Unit> callback = this.onCancel;
        if (callback != null) {
            callback.invoke(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Function1<Animator, Unit> callback = this.onEnd;
        if (callback != null) {
            callback.invoke(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Function1<Animator, Unit> callback = this.onRepeat;
        if (callback != null) {
            callback.invoke(animator);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Function1<Animator, Unit> callback = this.onStart;
        if (callback != null) {
            callback.invoke(animator);
        }
    }

    /**
     * Takes the callbacks in the order repeat, end, cancel, start, which differs from the field
     * order, so positional callers must follow this signature. The casts only narrow the wildcard
     * type, since a function accepting any supertype of Animator also accepts an Animator.
     */
    public AnimatorCallbacks(Function1<? super Animator, Unit> onRepeat, Function1<? super Animator, Unit> onEnd, Function1<? super Animator, Unit> onCancel, Function1<? super Animator, Unit> onStart) {
        this.onRepeat = (Function1<Animator, Unit>) onRepeat;
        this.onEnd = (Function1<Animator, Unit>) onEnd;
        this.onCancel = (Function1<Animator, Unit>) onCancel;
        this.onStart = (Function1<Animator, Unit>) onStart;
    }

    /**
     * Mask bits replace arguments with null: 1 drops onRepeat, 2 onEnd, 4 onCancel, 8 onStart. For
     * example, mask 13 (1+4+8) keeps only onEnd, whatever was passed for the other three. The
     * marker is not read.
     */
    public AnimatorCallbacks(Function1 onRepeat, Function1 onEnd, Function1 onCancel, Function1 onStart, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onRepeat, (mask & 2) != 0 ? null : onEnd, (mask & 4) != 0 ? null : onCancel,
                (mask & 8) != 0 ? null : onStart);
    }
}
