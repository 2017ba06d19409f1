package app.login.presenter;

import android.os.Bundle;
import app.text.lookup.StringDecoder.StringDecryptor;
import sdk.core.ui.login.flow.ContextHost;
import sdk.core.ui.login.flow.LoginListener;
import sdk.core.ui.login.flow.LoginStep;
import sdk.core.ui.login.result.AccountRecord;
import sdk.core.ui.net.api.Callback2;

public class AutoLoginTask extends LoginStep {
    static {
        StringDecryptor.decrypt("");
    }

    public AutoLoginTask(ContextHost host, int retryCount) {
        super(host, retryCount);
    }

    @Override
    public void doLogin(LoginListener listener) {

    }

    @Override
    public void login(Bundle data, final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(type);
        }
        if (data == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        String credential = data.getString(StringDecryptor.decrypt(""));

        RequestSender sender = new RequestSender(host.getContext());
        Callback2<AccountRecord> callback = new Callback2<AccountRecord>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(type);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(-101, message);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                record.save(host.getContext(), true);
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onPrepared(record);
                }
            }
        };

        sender.submitPairAlt(credential, StringDecryptor.decrypt(""), callback);
    }
}
