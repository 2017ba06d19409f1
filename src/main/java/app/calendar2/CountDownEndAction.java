package app.calendar2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference bound to a MakeMoneyFragment. When its countdown ends, it drops the
 * fragment's dialog reference and reloads the task list.
 */
public final class CountDownEndAction extends FunctionReferenceImpl implements Function0 {
    public CountDownEndAction(Object receiver) {
        super(0, receiver, MakeMoneyFragment.class, "onCountDownEnd", "onCountDownEnd()V", 0);
    }

    @Override
    public Object invoke() {
        MakeMoneyFragment host = (MakeMoneyFragment) this.receiver;
        host.dialog = null;
        host.loadTaskList();
        return Unit.INSTANCE;
    }
}
