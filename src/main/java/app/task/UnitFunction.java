/*
 * A zero-argument callback that does nothing and returns Unit. A shared singleton serves callers
 * needing an empty Function0.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitFunction instance = new UnitFunction();

    public UnitFunction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
