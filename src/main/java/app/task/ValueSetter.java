/*
 * A two-argument callback that stores an amount and a message into Ref holders shared with its
 * creator, which can read the latest values after the callback is invoked.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ValueSetter extends Lambda<Unit> implements Function2<Double, String, Unit> {
    public final Ref.DoubleRef amount;
    public final Ref.ObjectRef<String> message;

    public ValueSetter(Ref.DoubleRef amount, Ref.ObjectRef<String> message) {
        super(2);
        this.amount = amount;
        this.message = message;
    }

    @Override
    public Unit invoke(Double e, String r) {
        // e must be a non-null Number and r a non-null String; a null of either throws before any
        // ref is written, so both holders keep their previous values.
        double amount = ((Number) e).doubleValue();
        String message = (String) r;
        Intrinsics.checkNotNullParameter(message, "r");
        this.amount.element = amount;
        this.message.element = message;
        return Unit.INSTANCE;
    }
}
