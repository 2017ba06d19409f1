package app.calendar2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that clears the host fragment's dialog field and returns Unit.
 */
public final class ClearDialogAction extends Lambda implements Function0 {
    public final MakeMoneyFragment host;

    public ClearDialogAction(MakeMoneyFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        this.host.dialog = null;
        return Unit.INSTANCE;
    }
}
