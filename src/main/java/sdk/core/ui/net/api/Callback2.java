package sdk.core.ui.net.api;

/**
 * The outcome of a login or account request: onStart, then onSuccess or onError (which goes on to onFailure), then
 * onFinish.
 */
public abstract class Callback2<T> {
    public void onStart() {
    }

    public abstract void onSuccess(T result);

    public void onError(int code, String message) {
        onFailure(code, message);
    }

    public void onFailure(int code, String message) {
    }

    public void onFinish() {
    }
}
