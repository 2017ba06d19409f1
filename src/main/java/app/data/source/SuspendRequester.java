/*
 * Declares how calls are sent to a callback or awaited. The Continuation parameter and Object
 * return follow the JVM shape of Kotlin suspend functions.
 */
package app.data.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.api.base.CancelableCall;
import app.net.request.ResultCallback;

/**
 * 请求调度接口，包含协程式的挂起调用。
 */
public interface SuspendRequester {

    <T> void dispatch(CancelableCall<T> call, ResultCallback<T> callback);

    Object suspendCall(Continuation<? super Unit> cont);

    Object suspendRequest(String type, String text, Object args, Continuation<? super Unit> cont);
}
