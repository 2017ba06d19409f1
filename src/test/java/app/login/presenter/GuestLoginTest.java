package app.login.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.Await;
import app.account.AccountLoader;
import app.net.api.ClientFactory;
import backend.BackendServer;
import sdk.core.ui.login.flow.LoginFlow;
import sdk.core.ui.net.api.Callback2;
import sdk.core.ui.login.flow.LoginListener;
import sdk.core.ui.login.result.AccountRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // it does the steps of the start it needs (README, Start)
public class GuestLoginTest {

    @Test
    public void guestLoginStoresTheAccountAndTheAppReadsItBack() throws Exception {
        BackendServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        assertNull(AccountLoader.queryAccount(context));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get(); // a login screen hosts this flow

        AccountRecord[] signedIn = new AccountRecord[1];
        String[] failed = new String[1];
        Bundle args = new Bundle();
        args.putString("EAsCVg==", "guest-device-1"); // the key GuestLoginPresenter reads the token under
        LoginFlow.LoginFlowFactory.create(activity, 8).login(args, new LoginListener() {
            public void onPrePrepare(int kind) { }
            public void onPreLogin(int kind) { }
            public void onPrepareFinish() { }
            public void onPrepared(AccountRecord result) { signedIn[0] = result; }
            public void onLoginFailed(int code, String reason) { failed[0] = code + " " + reason; }
        });
        Await.until(() -> signedIn[0] != null || failed[0] != null);
        assertNull(failed[0]);
        assertNotNull(signedIn[0]);
        AccountRecord stored = AccountLoader.queryAccount(context);
        assertEquals(signedIn[0].accountId, stored.accountId);
    }

    /** A body cut short fails the request on the main thread, where the other outcomes of a request arrive too. */
    @Test
    public void aBodyCutShortFailsOnTheMainThread() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    while (!in.readLine().isEmpty()) { } // the request's head
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{}".getBytes());
                } catch (IOException ignored) { }
            }).start();
            Thread[] failedOn = new Thread[1];
            ClientFactory.create(RuntimeEnvironment.getApplication()).createBuilder()
                    .setUrl("http://127.0.0.1:" + server.getLocalPort() + "/")
                    .setCode(34)
                    .setCallback(new Callback2<String>() {
                        public void onSuccess(String result) { }
                        public void onError(int code, String message) { failedOn[0] = Thread.currentThread(); }
                    }).build().execute();
            Await.until(() -> failedOn[0] != null);
            assertEquals(Looper.getMainLooper().getThread(), failedOn[0]);
        }
    }
}
