/*
 * Receives a request's outcome: a result on success, or the result with an error code and message
 * on failure.
 */
package app.net.request;

public interface ResultCallback<T> {

    void onResult(T result);

    void onError(T result, int errorCode, String errorMessage);

}
