/*
 * Defines two login entry points and a factory that maps a numeric login type to a concrete step.
 * create(Context, int) chooses the host wrapper and passes it to create(ContextHost, int). That
 * overload first rejects types that RequestUtils deems invalid, then switches on the type.
 */
package sdk.core.ui.login.flow;

import android.content.Context;
import android.os.Bundle;

import app.text.lookup.StringDecoder;
import app.net.error.LoginException;
import app.login.presenter.AccountLogin;
import app.login.presenter.AutoLoginPresenter;
import app.login.presenter.AutoLoginTask;
import app.login.presenter.GuestLoginPresenter;
import app.login.presenter.LoginPresenter;
import app.login.presenter.PasswordLoginTask;
import app.login.presenter.PhoneLoginPresenter;
import app.login.presenter.QuickLogin;
import app.net.login.RequestUtils;

/**
 * 所有的登录逻辑流程抽象，各种方式都是 Flow。
 */
public interface LoginFlow {
    /**
     * 带附加参数的登录接口。
     */
    void login(Bundle extras, LoginListener listener);

    /**
     * Login without extras; in LoginStep the bundle overload forwards here.
     */
    void login(LoginListener listener);

    class LoginFlowFactory {
        public static LoginFlow create(Context context, int loginType)
           throws LoginException
        {
            // Example: type 11 gets a ContextHolder, so a plain Context works, while type 7 gets
            // an ActivityHolder, whose constructor needs an Activity.
            ContextHost operator = loginType == 11 ?
               new ContextHolder(context) : new ActivityHolder(context);

            return create(operator, loginType);
        }

        public static LoginFlow create(ContextHost host, int loginType)
           throws LoginException
        {
            // Validation comes before the switch, so an invalid type throws LoginException instead
            // of returning null.
            if (!RequestUtils.isValidType(loginType)) {
                throw new LoginException(loginType, StringDecoder.StringDecryptor.decrypt("HQsSExIIClwERApcFA0I"));
            }

            switch (loginType) {
            case 3:
                return new AutoLoginTask(host, loginType);
            case 7:
                return new AccountLogin(host, loginType);
            case 8:
                return new GuestLoginPresenter(host, loginType);
            case 9:
                return new PasswordLoginTask(host, loginType);
            case 11:
                return new AutoLoginPresenter(host, loginType);
            case 12:
                return new QuickLogin(host, loginType);
            case 14:
                return new LoginPresenter(host, loginType);
            case 15:
                return new PhoneLoginPresenter(host, loginType);
            }

            // A type that passes validation but has no case above yields null, so callers must
            // check the result.
            return null;
        }
    }
}
