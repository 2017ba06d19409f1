/*
 * Zero-argument Kotlin function that runs the wrapped action and returns Unit, discarding whatever
 * the action yields.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Delegates another lambda action. */
public final class DelegatingAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public DelegatingAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        // A null action throws NullPointerException here.
        action.invoke();
        return Unit.INSTANCE;
    }
}
