package app.lifecycle;

import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountInfoCallback extends Lambda<Unit> implements Function1<AccountInfo, Unit> {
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
