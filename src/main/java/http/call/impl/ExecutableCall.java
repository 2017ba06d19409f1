package http.call.impl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.util.ArgChecker;
import kotlin.Unit;

import app.text.lookup.StringDecoder;

import retrofit2.Call;

public abstract class ExecutableCall<T> extends AbstractCall<T> {

    @Override
    public void startCall() {
        getCall().enqueue(new CallbackAdapter<>(new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Call<T>) o, (T) o2);
                return Unit.INSTANCE;
            }

            public final void invoke(Call<T> call, T response) {
                ArgChecker.requireNotNull(call, StringDecoder.decode(""));
                getCallback().deliverResult(response);
            }
        }, new Function3() {
            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                invoke((Call<T>) o, ((Number) o2).intValue(), (String) o3);
                return Unit.INSTANCE;
            }

            public final void invoke(Call<T> call, int code, String message) {
                ArgChecker.requireNotNull(call, StringDecoder.decode(""));
                ArgChecker.requireNotNull(message, StringDecoder.decode(""));
                getCallback().deliverError(null, code, message);
            }
        }));
    }
}
