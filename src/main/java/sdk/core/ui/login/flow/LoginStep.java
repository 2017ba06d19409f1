/*
 * Base for login steps: it holds the host and the type, and both login overloads end at doLogin.
 * The bundle overload drops its bundle, so subclasses that need extras override it, as
 * AccountLogin and QuickLogin do.
 */
package sdk.core.ui.login.flow;

import android.os.Bundle;

import app.net.core.Analytics;

/**
 * 所有登录模块的基类。
 */
public abstract class LoginStep implements LoginFlow {
    public ContextHost host;
    public int type;

    public LoginStep(ContextHost host, int type) {
        this.host = host;
        this.type = type;
        if (Analytics.getInstance() != null) {
            new Bundle();
        }
    }

    @Override
    public void login(Bundle extras, LoginListener listener) {
        login(listener);
    }

    @Override
    public void login(LoginListener listener) {
        doLogin(listener);
    }

    public abstract void doLogin(LoginListener listener);
}
