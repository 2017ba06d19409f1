/*
 * Adapts a SignRewardDialog into a no-argument Kotlin function, so code that expects a Function0
 * can open its reward dialog when invoked.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper extends Lambda implements Function0 {
    public final SignRewardDialog callback;

    public ActionWrapper(SignRewardDialog signRewardDialog) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.callback = signRewardDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.showRewardDialog();
        return Unit.INSTANCE;
    }
}
