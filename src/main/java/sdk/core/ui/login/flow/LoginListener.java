package sdk.core.ui.login.flow;

import sdk.core.ui.login.result.TaskRecord;

/**
 * Callbacks in order: onPrePrepare, then onPreLogin when the request starts, then onPrepareFinish
 * followed by onPrepared or onLoginFailed.
 */
public interface LoginListener {
    void onPrePrepare(int kind);
    void onPreLogin(int kind);

    void onPrepared(TaskRecord result);
    void onPrepareFinish();
    void onLoginFailed(int code, String reason);
}
