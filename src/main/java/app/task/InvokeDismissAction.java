package app.task;

import app.util.function.callbacks.Callback0;
import app.util.function.PhraseUtilPkg.ExpressAdListener;
import app.util.VoidValue;

/**
 * Callback that forwards to the sign-in dialog's claimReward whenever it is invoked.
 */
public final class InvokeDismissAction extends ExpressAdListener implements Callback0 {
    public final SignInDialog target;

    public InvokeDismissAction(SignInDialog target) {
        super(0);
        this.target = target;
    }

    @Override // app.util.function.callbacks.Callback0
    public Object invoke() {
        this.target.claimReward();
        return VoidValue.INSTANCE;
    }
}
