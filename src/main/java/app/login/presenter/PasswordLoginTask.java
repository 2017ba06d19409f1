package app.login.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import app.text.lookup.StringDecoder.StringDecryptor;
import sdk.core.ui.login.flow.ContextHost;
import sdk.core.ui.login.flow.LoginListener;
import sdk.core.ui.login.flow.LoginStep;
import sdk.core.ui.login.result.AccountRecord;
import sdk.core.ui.net.api.Callback2;

public class PasswordLoginTask extends LoginStep {
    public AccountRecord userInfo;
    public Bundle extras;

    static {
        StringDecryptor.decrypt("");
    }

    public PasswordLoginTask(ContextHost host, int retryCount) {
        super(host, retryCount);
    }

    @Override
    public void login(Bundle data, final LoginListener listener) {
        this.extras = data;
        super.login(data, listener);
    }

    @Override
    public void doLogin(final LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(type);
        }
        if (extras == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        String account = extras.getString(StringDecryptor.decrypt(""));
        String secret = extras.getString(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(account)) {
            loginWithAccount(account, secret, listener);
            return;
        }

        String fallbackAccount = extras.getString(StringDecryptor.decrypt(""));
        boolean flag = extras.getBoolean(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(fallbackAccount)) {
            loginWithFlag(fallbackAccount, flag, listener);
        } else if (listener != null) {
            listener.onPrepareFinish();
        }
    }

    public final void loginWithAccount(String account, String secret, final LoginListener listener) {
        RequestSender sender2 = new RequestSender(this.host.getContext());
        Callback2<AccountRecord> callback2 = new Callback2<AccountRecord>() {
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
                    listener.onLoginFailed(code, message);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                PasswordLoginTask.this.userInfo = record;
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onPrepared(record);
                }
            }
        };
        sender2.submitRequestAlt(account, type, StringDecryptor.decrypt(""), secret, callback2);
    }

    public final void loginWithFlag(String account, final boolean flag, final LoginListener listener) {
        RequestSender sender = new RequestSender(this.host.getContext());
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
                    listener.onLoginFailed(code, message);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                if (!flag)
                    record.save(host.getContext(), true);
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onPrepared(record);
                }
            }
        };
        sender.submitFlagged(account, flag, type, StringDecryptor.decrypt(""), callback);
    }
}
