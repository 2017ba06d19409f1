package app.calendar2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A callback that does nothing and returns Unit; one shared instance serves every call.
 */
public final class PunchDialog$3 extends Lambda implements Function0 {
    public static final PunchDialog$3 INSTANCE = new PunchDialog$3();

    public PunchDialog$3() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
