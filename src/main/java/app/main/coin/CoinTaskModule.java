package app.main.coin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.TaskInfoEntity;

import app.dialog.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.util.ArgChecker;
import kotlin.Unit;

import app.task.LotteryDialog;
import app.task.PrefsHolder;
import app.task.RedPacketDialog;
import app.task.RewardCallback;
import app.task.TaskInfoRequest;

import bridge.walk.factory.BridgeFactory;

import app.net.request.ResultCallback;

import app.main.res.ResourceIdsB;

import app.util2.ResourceToast;

import app.storage2.MmkvStore;

import app.device.ids.AppContext;
import app.text.lookup.StringDecoder;
import app.coin.model.TaskPanelApi;
import app.coin.task.CoinTaskUtils;
import app.coin.task.WithdrawState;
import app.core.coin.task.position.AdPositionType;
import app.text.base.lifecycle.ActivityStack;
import app.component.registry.ComponentRegistry;

public final class CoinTaskModule implements TaskPanelApi {
    public CoinTaskModule() {
        // The decoded value is not kept
        StringDecoder.decrypt("");
    }

    @Override
    public void init(Context context) {
        ArgChecker.checkNotNull(context, StringDecoder.decrypt(""));
        ComponentRegistry registry = ComponentRegistry.INSTANCE;
        String serviceName = TaskPanelApi.class.getName();
        ArgChecker.checkNotEmpty(serviceName, StringDecoder.decrypt(""));
        registry.register(serviceName, this);
        registerActivityCallbacks(context);
     }

    @Override

    public long getIntervalMillis() {
        String key = StringDecoder.decrypt("");
        return MmkvStore.INSTANCE.getLong(key, 0L);
    }

    @Override

    public Class<?> getViewClass() {
        return MainActivity.class;
    }
    @Override

    public void setIntervalMillis(long intervalInMillis) {
        MmkvStore.INSTANCE.putLong(StringDecoder.decrypt(""), intervalInMillis);
    }

    @Override
    public void showTaskDialog(Context context, int tabIndex) {
        if(context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        String extraKey = StringDecoder.decrypt("");
        intent.putExtra(extraKey, tabIndex);
        context.startActivity(intent);
    }

    @Override
    public void loadTaskPanel(Context context, AdPositionType position, Function0<Unit> dataCallback, Function2<? super Double, ? super String, Unit> rewardFn, Function0<Unit> callbackA, Function0<Unit> callbackB, boolean isAutoPopup) {
        ArgChecker.checkNotNull(context, StringDecoder.decrypt(""));
        ArgChecker.checkNotNull(position, StringDecoder.decrypt(""));
        ArgChecker.checkNotNull(context, StringDecoder.decrypt(""));
        ArgChecker.checkNotNull(position, StringDecoder.decrypt(""));
        RedPacketDialog redPacketDialog = new RedPacketDialog(context, position, dataCallback, new RewardCallback(rewardFn, context, position, dataCallback, callbackA, callbackB), isAutoPopup);
        redPacketDialog.show();
    }

    @Override
    public void requestCoinTasks(Context context, Function0<Unit> callback) {
        ArgChecker.checkNotNull(context, StringDecoder.decrypt(""));
        boolean popupShown = PrefsHolder.INSTANCE.isPopupShown();
        if (popupShown) {
            return;
        }
        ArgChecker.checkNotNull(context, StringDecoder.decrypt(""));
        LotteryDialog lotteryDialog = new LotteryDialog(context, callback);
        lotteryDialog.show();
    }

    @Override

    public void setTaskListener(Function1<? super TaskInfoEntity, Unit> listener) {
        Context context = AppContext.getContext();
        if(context == null) {
            return;
        }
        BridgeFactory.DEFAULT.createBridge(context).dispatch(new TaskInfoRequest(), new ResultCallback<Result<TaskInfoEntity>>() {
            @Override
            public void onResult(Result<TaskInfoEntity> result) {
                if (result != null) {
                    TaskInfoEntity data = result.getData();
                    if (data != null) {
                        CoinTaskUtils.buildWithdrawState(data);
                    }
                }
                Function1<? super TaskInfoEntity, Unit> listenerA = listener;
                if (listenerA != null) {
                    TaskInfoEntity data1 = result != null ? result.getData() : null;
                    listenerA.invoke(data1);
                }
            }
            @Override
            public void onError(Result<TaskInfoEntity> result, int p1, String msg) {
                Function1<? super TaskInfoEntity, Unit> errorListener = listener;
                if (errorListener != null) {
                    errorListener.invoke(null);
                }
            }
        });
    }

    @Override
    public void updateCount(int count) {
        PrefsHolder.Prefs prefsHolder = PrefsHolder.INSTANCE;
        String flagKey = StringDecoder.decrypt("");
        MmkvStore.INSTANCE.putBoolean(flagKey, false);
        String countKey = StringDecoder.decrypt("");
        MmkvStore.INSTANCE.putInt(countKey, count);
    }

    @Override
    public boolean canShowTask(Context context) {
        int threshold = WithdrawState.INSTANCE.getThreshold();
        if(threshold <= 0) {
            ResourceToast.showResourceToast(context, ResourceIdsB.toastNoLeftCount, 0, 2, null);
            return false;
        }
        return true;
    }

    @Override
    public boolean isTaskEnabled() {
        boolean isSignedInToday = PrefsHolder.INSTANCE.isSignedInToday();
        return !isSignedInToday;
    }
    public final void registerActivityCallbacks(Context context) {
        Application application = (Application) context;
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ArgChecker.checkNotNull(activity, StringDecoder.decrypt(""));
                ActivityStack.companion.getInstance().push(activity);
            }
            @Override
            public void onActivityDestroyed(Activity activity) {
                ArgChecker.checkNotNull(activity, StringDecoder.decrypt(""));
                ActivityStack.companion.getInstance().removeActivity(activity);
            }
            @Override
            public void onActivityPaused(Activity activity) {
                ArgChecker.checkNotNull(activity, StringDecoder.decrypt(""));
            }
            @Override
            public void onActivityResumed(Activity activity) {
                ArgChecker.checkNotNull(activity, StringDecoder.decrypt(""));
            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                ArgChecker.checkNotNull(activity, StringDecoder.decrypt(""));
                ArgChecker.checkNotNull(outState, StringDecoder.decrypt(""));
            }
            @Override
            public void onActivityStarted(Activity activity) {
                ArgChecker.checkNotNull(activity, StringDecoder.decrypt(""));
            }
            @Override
            public void onActivityStopped(Activity activity) {
                ArgChecker.checkNotNull(activity, StringDecoder.decrypt(""));
            }
        };
        application.registerActivityLifecycleCallbacks(callbacks);

     }

    @Override
    public boolean isReady() {
        boolean isFirstSignInCompleted = PrefsHolder.INSTANCE.isFirstSignInCompleted();
        return !isFirstSignInCompleted;
    }
    @Override
    public boolean isLoading() {
        PrefsHolder.Prefs prefsHolder = PrefsHolder.INSTANCE;
        String flagKey = StringDecoder.decrypt("");
        boolean flag = MmkvStore.INSTANCE.getBoolean(flagKey, false);
        return !flag;
    }
    @Override
    public boolean hasReward() {
        int popupLimit = PrefsHolder.INSTANCE.getPopupWeekLimit();
        int withdrawCount = WithdrawState.INSTANCE.getThreshold();
        int difference = popupLimit - withdrawCount;
        return difference >= 5;
    }
}
