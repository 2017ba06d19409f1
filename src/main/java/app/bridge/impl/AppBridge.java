package app.bridge.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.weldeza.bridge.mine.bean.AccountInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import app.account.AccountLoader;
import app.analytics.events.api.AppInfo;
import app.control.keys.ConfigFacade;
import app.device.ids.AppContext;
import app.privacy.HostAppConfig;
import app.privacy.PrivacyFlow;
import app.withdraw.MineFragment;
import app.withdraw.Withdrawals;
import bridge.walk.api.WalkBridge;
import bridge.walk.observer.StepObserverBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.component.registry.ComponentRegistry;

/**
 * The app's side of the bridge interfaces that the coin screens look up: the mine tab, the way back to the
 * host's own screen, login, the privacy agreement, the withdraw path and the step sensor. It
 * registers itself under each interface, and registers the host's AppConfig (the web page screen).
 */
public final class AppBridge implements WalkBridge, StepObserverBridge {
    private final List<Observer> observers = new ArrayList<>();

    @Override
    public void init(Context context) {
        ComponentRegistry.register(WalkBridge.class.getName(), this);
        ComponentRegistry.register(StepObserverBridge.class.getName(), this);
        new HostAppConfig().init(context);
    }

    @Override
    public Fragment getHomeFragment() {
        return new MineFragment();
    }

    /** Hands on to the host's own main screen (the registered host info's bridge class). */
    @Override
    public void openPage(Context context) {
        Intent intent = new Intent(context, AppInfo.INSTANCE.getBridgeClass());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openEntry(Context context) {
        openPage(context);
    }

    @Override
    public boolean isLogin() {
        return AccountLoader.hasAccount(AppContext.getContext());
    }

    @Override
    public void initialize(Context context) {
        AccountLoader.requestSync(context, null);
    }

    /**
     * The request signature. Its header name is a hidden string, which is blank here, and a request with a
     * blank header name fails; so no signature is given.
     */
    @Override
    public String encryptParam(Context context, String seed) {
        return null;
    }

    @Override
    public void fetchConfig(Context context, Function1<? super Boolean, Unit> callback) {
        new Thread(() -> {
            boolean fetched = ConfigFacade.INSTANCE.refresh();
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(fetched));
        }).start();
    }

    @Override
    public void showPrivacyDialog(Activity activity, Function1<? super Boolean, Unit> callback) {
        PrivacyFlow.show(activity, callback);
    }

    @Override
    public void loadAccountInfo(boolean forceRefresh, Function1<? super AccountInfo, Unit> callback) {
        Withdrawals.loadAccountInfo(AppContext.getContext(), forceRefresh, callback);
    }

    @Override
    public void queryRank(String packageName, Function2<? super Integer, ? super Integer, Unit> callback) {
        Withdrawals.queryRank(AppContext.getContext(), packageName, callback);
    }

    @Override
    public void reportSteps(Context context, int dailySteps, int todaySteps, double distanceKm, String source,
                            Function1<? super Boolean, Unit> callback) {
        Withdrawals.withdrawLevel(context, dailySteps, todaySteps, distanceKm, source, callback);
    }

    @Override
    public void reportWorkout(Context context, int durationMinutes, int repCount, double calories, String source,
                              String packageName, Function1<? super Boolean, Unit> callback) {
        Withdrawals.withdrawRelation(context, durationMinutes, repCount, calories, source, packageName, callback);
    }

    /** After a login: the level withdraw (LogonCallbackLite). */
    public static void payWithAccount(AppBridge bridge, Context context, int levelId, int level, double amount, String ritId,
                                      AccountInfo accountInfo, Function1<? super Boolean, Unit> callback) {
        Withdrawals.withdrawLevel(context, levelId, level, amount, ritId, callback);
    }

    /** After a login: the withdraw that names its relation (LogonCallback's order number). */
    public static void bindWechatThenPay(AppBridge bridge, Context context, int levelId, int level, double amount, String ritId,
                                         AccountInfo accountInfo, String relation, Function1<? super Boolean, Unit> callback) {
        Withdrawals.withdrawRelation(context, levelId, level, amount, ritId, relation, callback);
    }

    @Override
    public void refresh() {
        fetchConfig(AppContext.getContext(), fetched -> Unit.INSTANCE);
    }

    // StepObserverBridge: the device's step counter sensor.

    @Override
    public boolean isSupported() {
        SensorManager sensors = ContextCompat.getSystemService(AppContext.getContext(), SensorManager.class);
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }

    @Override
    public boolean isConnected() {
        return isSupported();
    }

    @Override
    public boolean isAvailable() {
        return isSupported() && ContextCompat.checkSelfPermission(AppContext.getContext(),
                "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isStepCounterReady() {
        return isAvailable();
    }

    @Override
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    @Override
    public boolean isRunning() {
        return isAvailable() && !observers.isEmpty();
    }

    @Override
    public boolean isEnabled() {
        return isAvailable();
    }
}
