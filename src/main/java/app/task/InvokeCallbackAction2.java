package app.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Adapter that runs a wrapped zero-argument callback and always returns the void marker.
 */
public final class InvokeCallbackAction2 extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public InvokeCallbackAction2(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override // app.util.function.callbacks.Callback0
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
