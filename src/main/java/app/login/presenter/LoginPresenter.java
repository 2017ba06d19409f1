/*
 * Logs in with a string read from the caller's Bundle and sends it, with a fixed second argument,
 * through RequestSender.submitPairOther. The anonymous callback reports the start, saves the
 * AccountRecord on success and then calls onPrepared. On failure, it discards both the server's
 * code and its message and reports -1 with a fixed decoded text. A null bundle closes the prepare
 * phase and returns without a request. doLogin is empty, so login is the only entry point.
 */
package app.login.presenter;

import android.os.Bundle;

import app.text.lookup.StringDecoder;
import sdk.core.ui.login.flow.ContextHost;
import sdk.core.ui.login.flow.LoginListener;
import sdk.core.ui.login.flow.LoginStep;
import sdk.core.ui.login.result.AccountRecord;
import sdk.core.ui.net.api.Callback2;

public class LoginPresenter extends LoginStep {

    static {
        // Decoded once when the class loads; the result is not used.
        StringDecoder.StringDecryptor.decrypt("EgcFXAYKEh0CFQ==");
    }

    public LoginPresenter(ContextHost givenHost, int loginType) {
        super(givenHost, loginType);
    }

    public static int getLoginType(LoginPresenter presenter) {
        return presenter.type;
    }

    public static ContextHost getHost(LoginPresenter presenter) {
        return presenter.host;
    }

    @Override
    public void login(Bundle args, LoginListener loginListener) {
        if (loginListener != null) {
            loginListener.onPrePrepare(type);
        }

        // A null bundle means no value to send; the listener gets onPrepareFinish and the step
        // stops.
        if (args == null) {
            if (loginListener != null) {
                loginListener.onPrepareFinish();
            }
            return;
        }

        // If the key is missing, getString yields null, and that null is still submitted.
        String input = args.getString(StringDecoder.StringDecryptor.decrypt("EAsCVg=="));

        RequestSender twoSessionProxy = new RequestSender(this.host.getContext());
        Callback2<AccountRecord> callback = new Callback2<AccountRecord>() {
            @Override
            public void onStart() {
                if (loginListener != null) {
                    // Passes the login type through the static accessor, since the anonymous class
                    // reaches the inherited field via its outer instance.
                    loginListener.onPreLogin(getLoginType(LoginPresenter.this));
                }
            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                // 登录成功
                // 保存用户信息
                accountRecord.save(getHost(LoginPresenter.this).getContext(), true);
                if (loginListener != null) {
                    loginListener.onPrepared(accountRecord);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // 登录失败
                if (loginListener != null) {
                    // The server's code and message are dropped, so every failure looks the same
                    // to the listener: code -1 with one fixed text.
                    loginListener.onLoginFailed(-1, StringDecoder.StringDecryptor.decrypt("lP3d1s7xg5fCjNKW"));
                }
            }

            @Override
            public void onFinish() {
            }
        };

        // Differs from the guest step only in calling submitPairOther and in how it reports
        // failures.
        twoSessionProxy.submitPairOther(input, StringDecoder.StringDecryptor.decrypt("Qg=="), callback);
    }

    @Override
    public void doLogin(LoginListener loginListener) {
        // 本类的登录方式不需要调用该方法
    }
}
