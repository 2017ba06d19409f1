package http.call.impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.util.ArgChecker;
import retrofit2.Retrofit;
import retrofit2.Call;
import app.net.request.Request2;
import http.call.Call2;
import app.text.lookup.StringDecoder;

public abstract class AbstractCall<T> implements Call2<T> {
    public Retrofit request;
    public Request2<T> callback;

    public final Lazy<Call<T>> lazyCall = LazyKt.lazy(new Function0<Call<T>>(){
        @Override
        public final Call<T> invoke() {
            AbstractCall<T> abstractCall = AbstractCall.this;
            Retrofit config = AbstractCall.this.request;
            if (config == null) {
                config = RequestFactory.INSTANCE.buildRequest(AbstractCall.this.getCallback());
            }
            return abstractCall.createCall(config);
        }
    });

    /**
     * 方法说明：创建请求对象
     */
    public abstract Call<T> createCall(Retrofit config);

    /**
     * 方法说明：开始请求
     */
    public abstract void startCall();

    @Override
    public void cancel() {
        this.request = null;
        getCallback().cancel();
        Call<T> cityLoader = getCall();
        cityLoader = cityLoader.isCanceled() ? null : cityLoader;
        if (cityLoader != null) {
            cityLoader.cancel();
        }
    }

    @Override
    public void enqueue(Request2<T> callback) {
        ArgChecker.requireNotNull(callback, StringDecoder.decode(""));
        setCallback(callback);
        this.request = RequestFactory.INSTANCE.buildRequest(callback);
        startCall();
    }

    public final Call<T> getCall() {
        return (Call<T>) lazyCall.getValue();
    }

    public final void setCallback(Request2<T> request2) {
        ArgChecker.requireNotNull(request2, StringDecoder.decode(""));
        this.callback = request2;
    }

    public final Request2<T> getCallback() {
        Request2<T> request = this.callback;
        if (request == null) {
            ArgChecker.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return request;
    }

}
