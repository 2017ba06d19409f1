package app.api.base;

import app.core.net.request.RequestHandle;
import app.net.request.ResultCallback;

public interface CancelableCall<T> {
    /**
     * Cancels the request.
     */
    void cancel();

    /**
     * Sends the request; the callback receives the result.
     */
    void enqueue(ResultCallback<T> callback);

    RequestHandle<T> getResult();
}
