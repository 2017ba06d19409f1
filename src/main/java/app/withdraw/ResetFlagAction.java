/*
 * Kotlin zero-argument function object that, when invoked, sets the owning WalletFragment's
 * isRequesting field to false and returns Unit; the three numeric constructor values are kept as
 * public fields.
 */
package app.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Clears the fragment's withdrawing flag when invoked
public final class ResetFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final WalletFragment owner;
    public final int firstValue;
    public final int secondValue;
    public final double doubleValue;

    public ResetFlagAction(WalletFragment walletFragment, int firstValue, int secondValue, double doubleValue) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = walletFragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.doubleValue = doubleValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The fragment's field is written directly, on whichever thread calls invoke.
        this.owner.isRequesting = false;
        return Unit.INSTANCE;
    }
}
