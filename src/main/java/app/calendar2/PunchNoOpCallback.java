package app.calendar2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A callback that does nothing and returns Unit; one shared instance serves every call.
 */
public final class PunchNoOpCallback extends Lambda implements Function0 {
    public static final PunchNoOpCallback INSTANCE = new PunchNoOpCallback();

    public PunchNoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
