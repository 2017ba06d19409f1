package app.withdraw;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.Await;
import app.TestAds;
import app.device.ids.AppContext;
import app.main.coin.CoinTaskModule;
import app.network.client.ClientConfig;
import app.network.client.ClientInitializer;
import app.network.client.ResultCodeInvoker;
import app.sign.dialog.SignDialogController;
import app.storage2.MmkvStore;
import backend.BackendServer;
import bridge.walk.api.WalkBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ue7u131.u131uc6.uc6ue7uc6uee.registry.ComponentRegistry;

/**
 * What the app's start does for the wallet's tests until it compiles: context, storage, the network client on the
 * backend stand-in, and the components the coin and wallet screens reach.
 * WalkBridge's withdraw members go to Withdrawals, as AppBridge's do.
 */
public final class WalletTestStart {
    public static BackendServer backend;

    public static Activity start() throws Exception {
        backend = BackendServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        MmkvStore.accessor.initialize(app);
        ClientInitializer.Companion.initialize(ClientConfig.Builder.INSTANCE.withBaseUrl("http://server.invalid/")
                .withInvoker(new ResultCodeInvoker()).build());
        TestAds.playRewardedAds();
        new SignDialogController().init(app);
        new CoinTaskModule().init(app);
        ComponentRegistry.register(WalkBridge.class.getName(), (WalkBridge) Proxy.newProxyInstance(
                WalletTestStart.class.getClassLoader(), new Class<?>[]{WalkBridge.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "queryRank":
                            Withdrawals.queryRank(app, (String) args[0], (Function2<? super Integer, ? super Integer, Unit>) args[1]);
                            break;
                        case "reportSteps":
                            Withdrawals.withdrawLevel((Context) args[0], (int) args[1], (int) args[2], (double) args[3],
                                    (String) args[4], (Function1<? super Boolean, Unit>) args[5]);
                            break;
                        case "reportWorkout":
                            Withdrawals.withdrawRelation((Context) args[0], (int) args[1], (int) args[2], (double) args[3],
                                    (String) args[4], (String) args[5], (Function1<? super Boolean, Unit>) args[6]);
                            break;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        Await.until(condition);
    }
}
