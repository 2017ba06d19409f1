/*
 * Records a reward result into two shared reference cells. Each call overwrites the amount and rit
 * id held in cells created elsewhere, so any code holding the same cells reads the latest values.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ResultSetter extends Lambda<Unit> implements Function2<Double, String, Unit> {
    public final Ref.DoubleRef doubleRef;
    public final Ref.ObjectRef<String> stringRef;

    public ResultSetter(Ref.DoubleRef doubleRef, Ref.ObjectRef<String> objectRef) {
        super(2);
        this.doubleRef = doubleRef;
        this.stringRef = objectRef;
    }

    /**
     * The id must be non-null; the boxed overload unboxes the Double, so a null amount throws
     * before anything is stored.
     */
    public final void invoke(double amount, String r) {
        Intrinsics.checkNotNullParameter(r, "r");
        this.doubleRef.element = amount;
        this.stringRef.element = r;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Double d, String str) {
        invoke(d.doubleValue(), str);
        return Unit.INSTANCE;
    }
}
