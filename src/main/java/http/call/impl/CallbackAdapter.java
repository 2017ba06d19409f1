package http.call.impl;

import java.net.SocketTimeoutException;

import runtime.platform.fn.Action2;
import runtime.platform.fn.Action3;
import runtime.platform.internal.ArgChecker;
import runtime.platform.internal.ConfigOwner;
import runtime.Unit2;

import app.lib.text.lookup.StringDecoder;

import rest.ChannelReader;
import rest.CityAdapter;
import rest.EventTracker;

public final class CallbackAdapter<T> implements ChannelReader<T>{
    public final Action2<EventTracker<T>, T, Unit2> onSuccess;
    public final Action3<EventTracker<T>, Integer, String, Unit2> onError;

    static {
        new Companion(null);
    }

    public CallbackAdapter(Action2<? super EventTracker<T>, ? super T, Unit2> onSuccess, Action3<? super EventTracker<T>, ? super Integer, ? super String, Unit2> onError) {
        ArgChecker.requireNotNull(onSuccess, StringDecoder.decode(""));
        ArgChecker.requireNotNull(onError, StringDecoder.decode(""));
        this.onSuccess = (Action2<EventTracker<T>, T, Unit2>) onSuccess;
        this.onError = (Action3<EventTracker<T>, Integer, String, Unit2>) onError;
    }

    @Override
    public void onFailure(EventTracker<T> call, Throwable t) {
        ArgChecker.requireNotNull(call, StringDecoder.decode(""));
        ArgChecker.requireNotNull(t, StringDecoder.decode(""));
        if (t instanceof SocketTimeoutException) {
            Action3<EventTracker<T>, Integer, String, Unit2> action3 = onError;
            Integer valueOf = Integer.valueOf(3);
            String message = t.getMessage();
            if (message == null) {
                message = "";
            }
            action3.invoke(call, valueOf, message);
            return;
        }
        Action3<EventTracker<T>, Integer, String, Unit2> action32 = onError;
        Integer valueOf2 = Integer.valueOf(-1000);
        String message2 = t.getMessage();
        if (message2 == null) {
            message2 = "";
        }
        action32.invoke(call, valueOf2, message2);
    }

    @Override
    public void onResponse(EventTracker<T> call, CityAdapter<T> response) {
        ArgChecker.requireNotNull(call, StringDecoder.decode(""));
        ArgChecker.requireNotNull(response, StringDecoder.decode(""));
        int code = response.code();
        if (200 == code) {
            onSuccess.invoke(call, response.body());
            return;
        }
        Action3<EventTracker<T>, Integer, String, Unit2> action3 = onError;
        Integer valueOf = code;
        String message = response.message();
        ArgChecker.requireNotEmpty(message, StringDecoder.decode(""));
        action3.invoke(call, valueOf, message);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(ConfigOwner marker) {
            this();
        }
    }

}
