/*
 * Runs a login step that needs no input from the caller: doLogin reports the prepare phase, then
 * submits one request through RequestSender and relays its outcome to the LoginListener. The
 * anonymous Callback2 forwards the start, success and failure events. On success, the
 * AccountRecord is saved with the host's context before the listener hears of it. login only
 * defers to LoginStep. Each listener call is guarded, so with a null listener the request and the
 * save still happen.
 */
package app.login.presenter;

import android.os.Bundle;

import app.text.lookup.StringDecoder;
import sdk.core.ui.login.flow.ContextHost;
import sdk.core.ui.login.flow.LoginListener;
import sdk.core.ui.login.flow.LoginStep;
import sdk.core.ui.login.result.AccountRecord;
import sdk.core.ui.net.api.Callback2;

public class AutoLoginPresenter extends LoginStep {

    static {
        // Decoded once when the class loads; the result is not used.
        StringDecoder.StringDecryptor.decrypt("EgcFXAYKEh0UEQNABw==");
    }

    public AutoLoginPresenter(ContextHost givenHost, int loginType) {
        super(givenHost, loginType);
    }

    /**
     * The anonymous callback uses this static accessor to read the inherited type field of its
     * enclosing instance.
     */
    public static int getLoginType(AutoLoginPresenter presenter) {
        return presenter.type;
    }

    public static ContextHost getHost(AutoLoginPresenter presenter) {
        return presenter.host;
    }

    @Override
    public void login(Bundle args, LoginListener loginListener) {
        super.login(args, loginListener);
    }

    @Override
    public void doLogin(final LoginListener loginListener) {
        // onPrePrepare and onPrepareFinish fire back to back before the request is built, so the
        // prepare phase closes at once.
        if (loginListener != null) {
            loginListener.onPrePrepare(type);
        }

        if (loginListener != null) {
            loginListener.onPrepareFinish();
        }

        // 登录请求
        RequestSender twoSessionProxy = new RequestSender(this.host.getContext());

        Callback2<AccountRecord> callback = new Callback2<AccountRecord>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
                // Reports the login type when the request starts.
                if (loginListener != null) {
                    loginListener.onPreLogin(getLoginType(AutoLoginPresenter.this));
                }
            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                // 保存用户信息
                accountRecord.save(getHost(AutoLoginPresenter.this).getContext(), true);

                if (loginListener != null) {
                    // onPrepareFinish is sent a second time here, after the one sent before the
                    // request.
                    loginListener.onPrepareFinish();
                    loginListener.onPrepared(accountRecord);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (loginListener != null) {
                    // The server's code and message are passed through unchanged.
                    loginListener.onPrepareFinish();
                    loginListener.onLoginFailed(code, message);
                }
            }
        };

        twoSessionProxy.submitSingle(StringDecoder.StringDecryptor.decrypt("Qg=="), callback);
    }
}
