/*
 * Runs a login step that reads two string values from the extras given to login and submits them,
 * with the step's type, through RequestSender, reporting progress to the LoginListener. login
 * stores the bundle in a field before the base class routes to doLogin, and doLogin reads only
 * that field. On success the record is kept in loginResult and saved only when the analytics
 * settings are enabled.
 */
package app.login.presenter;

import android.os.Bundle;

import app.text.lookup.StringDecoder;
import app.net.core.Analytics;
import sdk.core.ui.login.flow.ContextHost;
import sdk.core.ui.login.flow.LoginListener;
import sdk.core.ui.login.flow.LoginStep;
import sdk.core.ui.login.result.AccountRecord;
import sdk.core.ui.net.api.Callback2;

public class AccountLogin extends LoginStep {

    /**
     * Set only by login; if doLogin is reached without it, the step ends right after
     * onPrepareFinish.
     */
    public Bundle extras;
    /**
     * Stays null until the first onSuccess; a later failure leaves the previous record in place.
     */
    public AccountRecord loginResult;

    static {
        StringDecoder.StringDecryptor.decrypt("EgcFXAYKEh0WCQdaHw==");
    }

    public AccountLogin(ContextHost host, int type) {
        super(host, type);
    }

    @Override
    public void login(Bundle extras, LoginListener listener) {
        // Must come before super.login, because LoginStep.login drops the bundle and calls
        // doLogin, which reads this field.
        this.extras = extras;
        super.login(extras, listener);
    }

    @Override
    public void doLogin(final LoginListener loginListener) {
        if (loginListener != null) {
            loginListener.onPrePrepare(type);
        }
        // With no extras nothing is sent: the listener gets onPrePrepare then onPrepareFinish, and
        // neither onPrepared nor onLoginFailed.
        if (extras == null) {
            if (loginListener != null) {
                loginListener.onPrepareFinish();
            }
            return;
        }
        String suid = extras.getString(StringDecoder.StringDecryptor.decrypt("BhcDQSwKB14W"));
        String token = extras.getString(StringDecoder.StringDecryptor.decrypt("AwUVQAQLFFc="));
        RequestSender task = new RequestSender(host.getContext());

        Callback2<AccountRecord> callback2 = new Callback2<AccountRecord>() {
            @Override
            public void onStart() {
                if (loginListener != null) {
                    loginListener.onPreLogin(type);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                loginResult = record;

                // Saving depends on this setting, but the listener is notified either way.
                if(Analytics.getSettings().isEnabled()){
                    record.save(host.getContext(), true);
                }
                if (loginListener != null) {
                    // onPrepareFinish always comes before onPrepared.
                    loginListener.onPrepareFinish();
                    loginListener.onPrepared(record);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (loginListener != null) {
                    //  类型 7 遇到错误码 40004 时不结束准备阶段
                    if (!(type == 7 && code == 40004)) {
                        loginListener.onPrepareFinish();
                    }
                    // The server code is passed through unchanged, unlike QuickLogin, which
                    // reports every failure as -101.
                    loginListener.onLoginFailed(code, error);
                }
            }

            @Override
            public void onFinish() {

            }
        };

        // The request carries suid, this step's type, a fixed decoded argument, token and the
        // callback above.
        task.submitRequest(suid, type, StringDecoder.StringDecryptor.decrypt("Qg=="), token, callback2);
    }
}
