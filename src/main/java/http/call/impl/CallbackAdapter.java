package http.call.impl;

import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

import app.text.lookup.StringDecoder;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;

public final class CallbackAdapter<T> implements Callback<T>{
    public final Function2<Call<T>, T, Unit> onSuccess;
    public final Function3<Call<T>, Integer, String, Unit> onError;

    static {
        new Companion(null);
    }

    public CallbackAdapter(Function2<? super Call<T>, ? super T, Unit> onSuccess, Function3<? super Call<T>, ? super Integer, ? super String, Unit> onError) {
        ArgChecker.requireNotNull(onSuccess, StringDecoder.decode(""));
        ArgChecker.requireNotNull(onError, StringDecoder.decode(""));
        this.onSuccess = (Function2<Call<T>, T, Unit>) onSuccess;
        this.onError = (Function3<Call<T>, Integer, String, Unit>) onError;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ArgChecker.requireNotNull(call, StringDecoder.decode(""));
        ArgChecker.requireNotNull(t, StringDecoder.decode(""));
        if (t instanceof SocketTimeoutException) {
            Function3<Call<T>, Integer, String, Unit> action3 = onError;
            Integer valueOf = Integer.valueOf(3);
            String message = t.getMessage();
            if (message == null) {
                message = "";
            }
            action3.invoke(call, valueOf, message);
            return;
        }
        Function3<Call<T>, Integer, String, Unit> action32 = onError;
        Integer valueOf2 = Integer.valueOf(-1000);
        String message2 = t.getMessage();
        if (message2 == null) {
            message2 = "";
        }
        action32.invoke(call, valueOf2, message2);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        ArgChecker.requireNotNull(call, StringDecoder.decode(""));
        ArgChecker.requireNotNull(response, StringDecoder.decode(""));
        int code = response.code();
        if (200 == code) {
            onSuccess.invoke(call, response.body());
            return;
        }
        Function3<Call<T>, Integer, String, Unit> action3 = onError;
        Integer valueOf = code;
        String message = response.message();
        ArgChecker.requireNotEmpty(message, StringDecoder.decode(""));
        action3.invoke(call, valueOf, message);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
