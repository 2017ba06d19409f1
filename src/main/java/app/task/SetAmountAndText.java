/*
 * Two-argument callback that writes an amount and a string into mutable Kotlin refs, so code
 * holding the same refs can read them after the callback fires.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Stores the received amount and text in the shared refs. */
public final class SetAmountAndText extends Lambda<Unit> implements Function2<Double, String, Unit> {
    public final Ref.DoubleRef amount;
    public final Ref.ObjectRef<String> text;

    public SetAmountAndText(Ref.DoubleRef amount, Ref.ObjectRef<String> text) {
        super(2);
        this.amount = amount;
        this.text = text;
    }

    @Override
    public Unit invoke(Double d, String r) {
        double v = ((Number) d).doubleValue();
        String r1 = (String) r;
        // A null string is rejected with an exception before either ref changes, so both refs
        // update together or not at all.
        Intrinsics.checkNotNullParameter(r1, "r");
        amount.element = v;
        text.element = r1;
        return Unit.INSTANCE;
    }
}
