/*
 * Provides the shared request behaviour by keeping the parameters given at construction, the
 * callback and a state flag. cancel sets the state to 1, after which deliverResult and
 * deliverError drop their outcome instead of calling the callback. With no callback set, both also
 * do nothing.
 */
package app.net.request.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.net.request.Request2;
import app.net.request.ResultCallback;

public abstract class AbstractRequest<T> implements Request2<T> {
    public ResultCallback<T> callback;
    /**
     * It is 0 after construction and 1 after cancel; no method here sets it back, so a cancelled
     * request stays cancelled.
     */
    public int state;
    public Request2.RequestParams params;

    static {
        new Marker2(null);
    }

    @Override
    public void cancel() {
        this.state = 1;
    }

    @Override
    public RequestParams getParams() {
        return this.params;
    }

    @Override
    public void deliverResult(T result) {
        ResultCallback<T> resultCallback = this.callback;
        if (resultCallback != null) {
            boolean notCancelled = this.state != 1;
            if (!notCancelled) {
                resultCallback = null;
            }
            if (resultCallback != null) {
                resultCallback.onResult(result);
            }
        }
    }

    @Override
    public void deliverError(T result, int errorCode, String errorMessage) {
        // The message is checked for null before the callback or the state is looked at, so a null
        // message throws even for a cancelled request.
        Intrinsics.checkNotNullParameter(errorMessage, StringDecryptor.decrypt("HhcB"));
        ResultCallback<T> resultCallback = this.callback;
        if (resultCallback != null) {
            boolean notCancelled = this.state != 1;
            if (!notCancelled) {
                resultCallback = null;
            }
            if (resultCallback != null) {
                resultCallback.onError(result, errorCode, errorMessage);
            }
        }
    }

    @Override
    public void setCallback(ResultCallback<T> resultCallback) {
        // Rejects null, so through this method the callback can be replaced but not cleared.
        Intrinsics.checkNotNullParameter(resultCallback, StringDecryptor.decrypt("EAUKXxEFBVg="));
        this.callback = resultCallback;
    }

    public AbstractRequest(Request2.RequestParams requestParams) {
        // Params must be non-null, and getParams returns this same object.
        Intrinsics.checkNotNullParameter(requestParams, StringDecryptor.decrypt("AwUUUh4X"));
        this.params = requestParams;
    }

    public static final class Marker2 {
        public Marker2() {
        }

        public Marker2(DefaultConstructorMarker marker) {
            this();
        }
    }
}
