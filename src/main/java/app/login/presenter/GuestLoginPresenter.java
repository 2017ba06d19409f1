/*
 * Logs in with a string taken from the caller's Bundle. login reads that value and sends it, with
 * a fixed second argument, through RequestSender.submitPair; the callback then relays the result
 * to the LoginListener. A null bundle ends the step early, after onPrePrepare and onPrepareFinish,
 * and no request is sent. On success, the AccountRecord is saved with the host context before
 * onPrepared. On failure, the server's code is replaced by -101 and its message is kept. doLogin
 * is empty, so this step works only through login.
 */
package app.login.presenter;

import android.os.Bundle;

import app.text.lookup.StringDecoder;
import sdk.core.ui.login.flow.ContextHost;
import sdk.core.ui.login.flow.LoginListener;
import sdk.core.ui.login.flow.LoginStep;
import sdk.core.ui.login.result.AccountRecord;
import sdk.core.ui.net.api.Callback2;

public class GuestLoginPresenter extends LoginStep {
    static {
        // Decoded once when the class loads; the result is not used.
        StringDecoder.StringDecryptor.decrypt("EgcFXAYKEh0VBQVWEQsJWA==");
    }

    public GuestLoginPresenter(ContextHost givenHost, int loginType) {
        super(givenHost, loginType);
    }

    public static int getLoginType(GuestLoginPresenter presenter) {
        return presenter.type;
    }

    public static ContextHost getHost(GuestLoginPresenter presenter) {
        return presenter.host;
    }

    @Override
    public void login(Bundle args, final LoginListener loginListener) {
        if (loginListener != null) {
            loginListener.onPrePrepare(type);
        }

        // Without arguments there is nothing to send, so the prepare phase is closed and no
        // callback is ever created.
        if (args == null) {
            if (loginListener != null) {
                loginListener.onPrepareFinish();
            }
            return;
        }

        // Bundle.getString gives null when the key is absent, and that null is passed to the
        // request as is.
        String input = args.getString(StringDecoder.StringDecryptor.decrypt("EAsCVg=="));

        RequestSender twoSessionProxy = new RequestSender(this.host.getContext());

        Callback2<AccountRecord> callback = new Callback2<AccountRecord>() {
            @Override
            public void onStart() {
                if (loginListener != null) {
                    loginListener.onPreLogin(getLoginType(GuestLoginPresenter.this));
                }
            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                // 登录成功
                // 保存用户信息
                accountRecord.save(getHost(GuestLoginPresenter.this).getContext(), true);
                // No onPrepareFinish is sent on success or failure, so the listener gets it only
                // on the null-bundle path.
                if (loginListener != null) {
                    loginListener.onPrepared(accountRecord);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // 登录失败
                if (loginListener != null) {
                    // Every failure reports -101 whatever code the server returned, so callers can
                    // tell failures apart only by the message.
                    loginListener.onLoginFailed(-101, message);
                }
            }

            @Override
            public void onFinish() {
            }
        };

        twoSessionProxy.submitPair(input, StringDecoder.StringDecryptor.decrypt("Qg=="), callback);
    }

    /**
     * Left empty because all of this step's work happens in login.
     */
    @Override
    public void doLogin(LoginListener loginListener) {

    }
}
