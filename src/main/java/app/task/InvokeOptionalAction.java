/*
 * Zero-argument Kotlin function that runs a possibly null action and returns Unit in either case.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Invokes the given optional zero-arg block if non-null. */
public final class InvokeOptionalAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public InvokeOptionalAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        // A null action makes the call a no-op instead of failing.
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
