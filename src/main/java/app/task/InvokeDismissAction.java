/*
 * Zero-argument callback holding a SignInDialog; each invoke calls its claimReward and returns
 * Unit, so it fits wherever a Function0 is expected.
 */
package app.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InvokeDismissAction extends Lambda implements Function0 {
    public final SignInDialog target;

    public InvokeDismissAction(SignInDialog target) {
        super(0);
        this.target = target;
    }

    @Override // app.util.function.callbacks.Callback0
    public Object invoke() {
        this.target.claimReward();
        return Unit.INSTANCE;
    }
}
