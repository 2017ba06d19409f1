/*
 * Routes every error to onResult as a Result, so subclasses handle success and failure in one
 * method.
 */
package app.data.source;

import com.weldeza.bridge.base.entity.Result;

import app.net.request.ResultCallback;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * 将 ResultCallback 的错误回调统一包装为 Result。
 */
public abstract class ResultCallbackAdapter<T> implements ResultCallback<Result<T>> {

    @Override
    public final void onError(Result<T> failure, int code, String message) {
        // When no Result arrives, one is built from the code and the message, with a fixed
        // fallback text if the message is null.
        if (failure == null) {
            failure = new Result<>(code, message == null ? StringDecryptor.decrypt("JiotfTwz") : message, null, null);
        }
        onResult(failure);
    }

}
