/*
 * Kotlin one-argument function that returns Unit without acting on its Boolean, shared through a
 * single static instance.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Boolean no-op callback. */
public final class BooleanNoOpCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final BooleanNoOpCallback instance = new BooleanNoOpCallback();

    public BooleanNoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean aBoolean) {
        // Unboxing here makes a null argument throw NullPointerException.
        aBoolean.booleanValue();
        return Unit.INSTANCE;
    }
}
