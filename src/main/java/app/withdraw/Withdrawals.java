package app.withdraw;

import android.content.Context;
import android.widget.Toast;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import app.coin.task.SignRelationView;
import app.net.request.ResultCallback;
import app.util2.ToastShower;
import bridge.walk.factory.BridgeFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.component.registry.ComponentLocator;

/**
 * The withdraw path behind WalkBridge, for AppBridge to delegate to: loadAccountInfo, queryRank (the level a relation
 * offers), reportSteps (a wallet level, relation withdraw_deposit) and reportWorkout (the level of a named relation,
 * such as the daily 0.3 yuan). A refused withdrawal shows the failure toast and reports false.
 */
public final class Withdrawals {
    public static void loadAccountInfo(Context context, boolean forceRefresh, Function1<? super AccountInfo, Unit> callback) {
        if (!forceRefresh && AccountCache.accountInfo != null) {
            callback.invoke(AccountCache.accountInfo);
            return;
        }
        BridgeFactory.DEFAULT.createBridge(context).dispatch(new AccountInfoRequest(), new ResultCallback<Result<AccountInfo>>() {
            @Override
            public void onResult(Result<AccountInfo> result) {
                AccountCache.accountInfo = result != null ? result.getData() : null;
                callback.invoke(AccountCache.accountInfo);
            }

            @Override
            public void onError(Result<AccountInfo> result, int code, String message) {
                callback.invoke(null);
            }
        });
    }

    /** The relation's first daily level as (level id, level in hundredths of a yuan); nothing when it has none. */
    public static void queryRank(Context context, String relation, Function2<? super Integer, ? super Integer, Unit> callback) {
        BridgeFactory.DEFAULT.createBridge(context).dispatch(new WithdrawRequest(relation), new ResultCallback<Result<WithdrawEntity>>() {
            @Override
            public void onResult(Result<WithdrawEntity> result) {
                WithdrawEntity entity = result != null ? result.getData() : null;
                if (entity != null && entity.getStatus() != null && !entity.getStatus().getWithdrawInfo().getDaily().isEmpty()) {
                    WithdrawBean level = entity.getStatus().getWithdrawInfo().getDaily().get(0);
                    callback.invoke(level.getLevel_id(), level.getLevel());
                } else {
                    fail(context, null);
                }
            }

            @Override
            public void onError(Result<WithdrawEntity> result, int code, String message) {
                fail(context, null);
            }
        });
    }

    /** reportSteps: withdraws a wallet level. */
    public static void withdrawLevel(Context context, int levelId, int level, double amount, String ritId, Function1<? super Boolean, Unit> callback) {
        loadAccountInfo(context, false, account -> {
            ComponentLocator.getInstance(SignRelationView.class).requestSignRelation(amount, ritId, accountName(account), "",
                    String.valueOf(level / 100.0), levelId, bean -> done(context, bean != null, callback));
            return Unit.INSTANCE;
        });
    }

    /** reportWorkout: withdraws the level of the named relation. */
    public static void withdrawRelation(Context context, int levelId, int level, double amount, String ritId, String relation,
                                        Function1<? super Boolean, Unit> callback) {
        loadAccountInfo(context, false, account -> {
            ComponentLocator.getInstance(SignRelationView.class).showSignRelationDialog(amount, ritId, accountName(account), "",
                    String.valueOf(level / 100.0), levelId, relation, bean -> done(context, bean != null, callback));
            return Unit.INSTANCE;
        });
    }

    static String accountName(AccountInfo account) {
        return account != null ? account.getUserId() : "";
    }

    static Unit done(Context context, boolean success, Function1<? super Boolean, Unit> callback) {
        return success ? callback.invoke(true) : fail(context, callback);
    }

    /** The failure toast; the callback, if any, hears false. */
    static Unit fail(Context context, Function1<? super Boolean, Unit> callback) {
        ToastShower.showToast(context, "提现失败，请稍候再试", Toast.LENGTH_SHORT);
        if (callback != null) {
            callback.invoke(false);
        }
        return Unit.INSTANCE;
    }
}
