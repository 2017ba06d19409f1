package app.task;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Forwards the sign result to the host fragment. */
public final class SignResultForwarder extends Lambda<Unit> implements Function1<SignRelationTaskBean, Unit> {
    public final HomeCoinFragment host;

    public SignResultForwarder(HomeCoinFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(SignRelationTaskBean signRelationTaskBean) {
        // Today's sign is recorded before the host sees the result, which may be null and is passed
        // through unchecked.
        PrefsHolder.INSTANCE.recordSignInToday();
        host.measureClaimReward(signRelationTaskBean);
        return Unit.INSTANCE;
    }
}
