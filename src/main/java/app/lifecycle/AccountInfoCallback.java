package app.lifecycle;

import com.weldeza.bridge.mine.bean.AccountInfo;

import runtime.Unit;
import runtime.jvm.functions.Function1;
import runtime.jvm.internal.ExpressAdListener;

public final class AccountInfoCallback extends ExpressAdListener implements Function1<AccountInfo, Unit> {
    public static final AccountInfoCallback instance = new AccountInfoCallback();

    public AccountInfoCallback() {
        super(1);
    }

    @Override
    public Unit invoke(AccountInfo it) {
        // 不处理账户信息
        return Unit.INSTANCE;
    }
}
