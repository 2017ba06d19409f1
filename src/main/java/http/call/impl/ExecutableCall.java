package http.call.impl;

import runtime.platform.fn.Action2;
import runtime.platform.fn.Action3;
import runtime.platform.internal.ArgChecker;
import runtime.Unit2;

import app.lib.text.lookup.StringDecoder;

import rest.EventTracker;

public abstract class ExecutableCall<T> extends AbstractCall<T> {

    @Override
    public void startCall() {
        getCall().enqueue(new CallbackAdapter<>(new Action2() {
            @Override
            public Object invoke(Object o, Object o2) {
                invoke((EventTracker<T>) o, (T) o2);
                return Unit2.INSTANCE;
            }

            public final void invoke(EventTracker<T> call, T response) {
                ArgChecker.requireNotNull(call, StringDecoder.decode(""));
                getCallback().deliverResult(response);
            }
        }, new Action3() {
            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                invoke((EventTracker<T>) o, ((Number) o2).intValue(), (String) o3);
                return Unit2.INSTANCE;
            }

            public final void invoke(EventTracker<T> call, int code, String message) {
                ArgChecker.requireNotNull(call, StringDecoder.decode(""));
                ArgChecker.requireNotNull(message, StringDecoder.decode(""));
                getCallback().deliverError(null, code, message);
            }
        }));
    }
}
