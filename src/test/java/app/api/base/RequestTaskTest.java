package app.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.weldeza.bridge.base.entity.Result;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import org.junit.Before;
import org.junit.Test;

import app.Await;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.device.ids.AppContext;
import app.device.info.DeviceInfoProvider;
import app.monitor.receiver.StartupManager;
import app.net.request.ResultCallback;
import app.network.client.ClientConfig;
import app.network.client.ClientInitializer;
import app.network.client.ResultCodeInvoker;
import app.withdraw.WithdrawDetailRequest;
import backend.BackendServer;
import bridge.walk.api.WalkBridge;
import app.component.registry.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // it does the steps of the start it needs (README, Start)
public class RequestTaskTest {
    private static final String PATH = "/promotion/withdraw/infos";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.shared();
        AppContext.setContext(RuntimeEnvironment.getApplication());
        // the app's bridge registers itself at start; here one that signs nothing
        ComponentRegistry.register(WalkBridge.class.getName(), (WalkBridge) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WalkBridge.class}, (proxy, method, args) -> null));
        // what the application hook does
        ClientInitializer.Companion.initialize(ClientConfig.Builder.INSTANCE.withBaseUrl("http://server.invalid/")
                .withInvoker(new ResultCodeInvoker()).build());
    }

    /** Sends the app's withdraw-records request; returns the result, or the error as "code message". */
    private Object send() throws InterruptedException {
        Object[] outcome = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        new WithdrawDetailRequest().enqueue(new ResultCallback<Result<WithdrawDetailEntity>>() {
            @Override
            public void onResult(Result<WithdrawDetailEntity> result) {
                outcome[0] = result;
                done.countDown();
            }

            @Override
            public void onError(Result<WithdrawDetailEntity> result, int errorCode, String errorMessage) {
                outcome[0] = errorCode + " " + errorMessage;
                done.countDown();
            }
        });
        Await.until(() -> done.getCount() == 0);
        return outcome[0];
    }

    @Test
    @SuppressWarnings("unchecked")
    public void resultReachesCallbackAndErrorsReachErrorPath() throws Exception {
        // the device's parameters (their names are hidden, blank here): a provider that names one
        DeviceInfoProvider device = StartupManager.getInstance().getProvider();
        StartupManager.getInstance().init((DeviceInfoProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DeviceInfoProvider.class}, (proxy, method, args) -> method.getName().equals("addParams")
                        ? ((Map<String, String>) args[0]).put("deviceId", "d-1") : null));
        Result<?> result;
        try {
            result = (Result<?>) send();
        } finally {
            StartupManager.getInstance().init(device);
        }
        assertEquals(1, result.getCode());
        assertNotNull(((WithdrawDetailEntity) result.getData()).getDataList());
        JsonObject body = backend.lastBody(PATH);
        assertEquals(1, body.get("pageNo").getAsInt());
        assertEquals(10, body.get("pageSize").getAsInt());
        assertTrue("common parameters", body.has(""));
        assertEquals("d-1", body.get("deviceId").getAsString());

        BackendServer.Handler records = backend.handler(PATH);
        try {
            backend.route(PATH, (user, b) -> {
                throw new BackendServer.Failure(3001, "under maintenance");
            });
            assertEquals("3001 under maintenance", send());
            backend.route(PATH, (user, b) -> {
                throw new IllegalStateException("connection dropped");
            });
            assertTrue(String.valueOf(send()).startsWith("-1000 "));
        } finally {
            backend.route(PATH, records);
        }
    }
}
