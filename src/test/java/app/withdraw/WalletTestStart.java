package app.withdraw;

import android.app.Activity;
import android.app.Application;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.Await;
import app.TestAds;
import app.bridge.impl.AppBridge;
import app.device.ids.AppContext;
import app.main.coin.CoinTaskModule;
import app.network.client.ClientConfig;
import app.network.client.ClientInitializer;
import app.network.client.ResultCodeInvoker;
import app.sign.dialog.SignDialogController;
import app.storage2.MmkvStore;
import backend.BackendServer;

/**
 * The steps of the app's start that the wallet's tests need: context, storage, the network client on the backend
 * stand-in, and the components the coin and wallet screens reach. (The whole start, run in tests that come before
 * ConfigFacadeTest and PatchManagerTest, leaves config and patch state in the JVM that those trip on.)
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
        new AppBridge().init(app);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        Await.until(condition);
    }
}
