/*
 * Logs in with a string taken from the caller's Bundle, passing it with the constant tag 9 to
 * RequestSender.submitTagged. The callback saves the returned AccountRecord with the host context,
 * then closes the prepare phase and calls onPrepared. On failure, it closes the prepare phase and
 * passes on the server's code and message unchanged. A null bundle ends the step after
 * onPrePrepare and onPrepareFinish, with no request. doLogin is empty, so the step runs only
 * through login.
 */
package app.login.presenter;

import android.os.Bundle;

import app.text.lookup.StringDecoder;
import sdk.core.ui.login.flow.ContextHost;
import sdk.core.ui.login.flow.LoginListener;
import sdk.core.ui.login.flow.LoginStep;
import sdk.core.ui.login.result.AccountRecord;
import sdk.core.ui.net.api.Callback2;

public class PhoneLoginPresenter extends LoginStep {
    static {
        // Decoded once when the class loads; the result is not used.
        StringDecoder.StringDecryptor.decrypt("EgcFXAYKEh0EAQVbEhA=");
    }

    public PhoneLoginPresenter(ContextHost givenHost, int loginType) {
        super(givenHost, loginType);
    }

    public static int getLoginType(PhoneLoginPresenter presenter) {
        return presenter.type;
    }

    public static ContextHost getHost(PhoneLoginPresenter presenter) {
        return presenter.host;
    }

    @Override
    public void login(Bundle args, final LoginListener loginListener) {
        if (loginListener != null) {
            loginListener.onPrePrepare(type);
        }

        // Returns before a RequestSender is made, so a null bundle never reaches the network.
        if (args == null) {
            if (loginListener != null) {
                loginListener.onPrepareFinish();
            }
            return;
        }

        // A missing key makes getString return null, which is submitted as is.
        String input = args.getString(StringDecoder.StringDecryptor.decrypt("EAsCVg=="));

        Callback2<AccountRecord> callback = new Callback2<AccountRecord>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
                if (loginListener != null) {
                    // onPreLogin fires from the request's start callback, not from login itself.
                    loginListener.onPreLogin(getLoginType(PhoneLoginPresenter.this));
                }
            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                // 保存用户信息
                accountRecord.save(getHost(PhoneLoginPresenter.this).getContext(), true);

                if (loginListener != null) {
                    // onPrepareFinish comes before onPrepared, so the prepare phase is closed by
                    // the time the account arrives.
                    loginListener.onPrepareFinish();
                    loginListener.onPrepared(accountRecord);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // 登录失败
                if (loginListener != null) {
                    // Closes the prepare phase on failure as well, so the listener sees
                    // onPrepareFinish on every path.
                    loginListener.onPrepareFinish();
                    loginListener.onLoginFailed(code, message);
                }
            }
        };

        // The sender is made inline and used once for this request.
        new RequestSender(this.host.getContext()).submitTagged(input, 9, callback);
    }

    @Override
    public void doLogin(LoginListener loginListener) {

    }
}
