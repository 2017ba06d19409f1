/*
 * Wraps an optional callback in a Function0: invoke runs the callback when it is present, does
 * nothing when it is null, and returns Unit either way.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigNames extends Lambda implements Function0 {

    public final Function0<Unit> callback;

    public ConfigNames(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
