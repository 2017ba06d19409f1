package app.api.base;

import app.net.request.Request2;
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

    /**
     * Gives the Request2 behind this call, not the callback's result.
     */
    Request2<T> getResult();
}
