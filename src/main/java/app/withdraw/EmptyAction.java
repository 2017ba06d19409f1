/*
 * Shared no-argument action whose invoke does nothing and returns Unit, for wherever a Function0
 * callback is required.
 */
package app.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
