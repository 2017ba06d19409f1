package app.calendar2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to MakeMoneyFragment.onCountDownEnd, bound to the given fragment as its
 * receiver.
 */
public final class CountDownEndHandler extends FunctionReferenceImpl implements Function0 {
    public CountDownEndHandler(Object receiver) {
        super(0, receiver, MakeMoneyFragment.class, "onCountDownEnd", "onCountDownEnd()V", 0);
    }

    // Clears the dialog reference and reloads the task list once the countdown ends
    @Override
    public Object invoke() {
        MakeMoneyFragment makeMoneyFragment = (MakeMoneyFragment) this.receiver;
        // The dialog reference is cleared before the reload, so the reload runs with no dialog
        // attached.
        makeMoneyFragment.dialog = null;
        makeMoneyFragment.loadTaskList();
        return Unit.INSTANCE;
    }
}
