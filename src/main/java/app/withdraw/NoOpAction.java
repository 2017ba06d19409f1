/*
 * Stateless Function0 singleton whose invoke has no effect and just returns Unit, usable as a
 * placeholder callback.
 */
package app.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
