/*
 * Wraps an optional no-argument callback as a Kotlin Function0; invoking it runs the callback when
 * one was given and otherwise does nothing, returning Unit in both cases.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionalAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public OptionalAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }
}
