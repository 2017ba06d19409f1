/*
 * Zero-argument Kotlin function that does nothing and returns Unit; the static instance lets
 * callers share one object instead of allocating.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** No-op action. */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
