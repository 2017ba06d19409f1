/*
 * Zero-argument function exposed as one shared instance, for places that require a Function0 but
 * need no action on invoke.
 */
package app.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that does nothing and returns Unit.
 */
public final class UnitCallback extends Lambda implements Function0 {

    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
}
