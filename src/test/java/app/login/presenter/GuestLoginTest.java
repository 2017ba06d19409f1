package app.login.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.Await;
import app.account.AccountLoader;
import backend.BackendServer;
import sdk.core.ui.login.flow.LoginFlow;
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
}
