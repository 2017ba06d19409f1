/*
 * A zero-argument wrapper that forwards each invocation to the callback given at construction and
 * returns Unit.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public InvokeCallbackAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // There is no null check, so a null callback throws here on the first invocation.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
