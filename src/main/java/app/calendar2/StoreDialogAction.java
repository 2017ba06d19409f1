package app.calendar2;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that stores the given dialog in the host fragment's dialog field. A null
 * argument throws from the non-null check before the field changes.
 */
public final class StoreDialogAction extends Lambda implements Function1 {
    public final MakeMoneyFragment host;

    public StoreDialogAction(MakeMoneyFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object p1) {
        Dialog dialog = (Dialog) p1;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.host.dialog = dialog;
        return Unit.INSTANCE;
    }
}
