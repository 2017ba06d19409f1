package app.sign.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Runs the optional action handed to the dialog when it calls back.
public final class OptionalActionRunner extends Lambda implements Function0 {

    /**
     * May be null; invoke then does nothing.
     */
    public final Function0<Unit> action;

    public OptionalActionRunner(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    /**
     * Always returns Unit.INSTANCE, whether or not an action ran.
     */
    @Override
    public final Unit invoke() {
        Function0<Unit> action = this.action;
        if (action != null) {
            action.invoke();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
