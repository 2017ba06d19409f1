/*
 * Overrides login itself rather than doLogin, so all the work happens on the bundle path: one
 * token is read from extras and sent through RequestSender.submitTagged. doLogin is empty, so
 * calling login(listener) without a bundle reaches it through LoginStep and does nothing, not even
 * notify the listener. On success the record is saved before the listener is told.
 */
package app.login.presenter;

import android.os.Bundle;

import app.text.lookup.StringDecoder;
import sdk.core.ui.login.flow.ContextHost;
import sdk.core.ui.login.flow.LoginListener;
import sdk.core.ui.login.flow.LoginStep;
import sdk.core.ui.login.result.AccountRecord;
import sdk.core.ui.net.api.Callback2;

public class QuickLogin extends LoginStep {
    static {
        StringDecoder.StringDecryptor.decrypt("EgcFXAYKEh0bEQdEFg0=");
    }

    public QuickLogin(ContextHost host, int type) {
        super(host, type);
    }

    @Override
    public void login(Bundle extras, final LoginListener listener) {
        //  登录前预请求
        if (listener != null) {
            listener.onPrePrepare(type);
        }
        // A missing bundle ends the step after onPrepareFinish, with no failure callback.
        if (extras == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }
        String token = extras.getString(StringDecoder.StringDecryptor.decrypt("EAsCVg=="));
        RequestSender task = new RequestSender(host.getContext());
        // The literal 12 is sent whatever the type field holds; the factory builds this class only
        // for type 12.
        task.submitTagged(token, 12, new Callback2<AccountRecord>() {

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(type);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                // Unlike AccountLogin, saving here does not depend on any setting.
                record.save(host.getContext(), true);
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onPrepared(record);
                }
            }

            @Override
            public void onError(int code, String tips) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    // The server code is discarded: a failure with code 40004 reaches the listener
                    // as -101 with the server's message.
                    listener.onLoginFailed(-101, tips);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void doLogin(LoginListener listener) {

    }
}
