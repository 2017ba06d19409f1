package app.task;

import app.util.function.callbacks.Callback0;
import app.util.function.PhraseUtilPkg.ExpressAdListener;
import app.util.VoidValue;

/**
 * Adapter that runs a wrapped zero-argument callback and always returns the void marker.
 */
public final class InvokeCallbackAction2 extends ExpressAdListener implements Callback0 {
    public final Callback0<VoidValue> callback;

    public InvokeCallbackAction2(Callback0<VoidValue> callback) {
        super(0);
        this.callback = callback;
    }

    @Override // app.util.function.callbacks.Callback0
    public Object invoke() {
        this.callback.invoke();
        return VoidValue.INSTANCE;
    }
}
