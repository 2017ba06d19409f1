/*
 * The steps shown call onPrePrepare first and onPrepareFinish before onPrepared.
 */
package sdk.core.ui.login.flow;

import sdk.core.ui.login.result.AccountRecord;

public interface LoginListener {
    void onPrePrepare(int kind);
    void onPreLogin(int kind);

    void onPrepared(AccountRecord result);
    void onPrepareFinish();
    void onLoginFailed(int code, String reason);
}
