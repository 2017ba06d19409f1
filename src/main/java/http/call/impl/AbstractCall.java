package http.call.impl;

import runtime.AdConfigHolder;
import runtime.DialogController;
import kotlin.jvm.functions.Function0;
import app.util.ArgChecker;
import rest.ServiceConfig;
import rest.EventTracker;
import app.net.request.Request2;
import http.call.Call2;
import app.text.lookup.StringDecoder;

public abstract class AbstractCall<T> implements Call2<T> {
    public ServiceConfig request;
    public Request2<T> callback;

    public final AdConfigHolder lazyCall = DialogController.lazy(new Function0<EventTracker<T>>(){
        @Override
        public final EventTracker<T> invoke() {
            AbstractCall<T> abstractCall = AbstractCall.this;
            ServiceConfig config = AbstractCall.this.request;
            if (config == null) {
                config = RequestFactory.INSTANCE.buildRequest(AbstractCall.this.getCallback());
            }
            return abstractCall.createCall(config);
        }
    });

    /**
     * 方法说明：创建请求对象
     */
    public abstract EventTracker<T> createCall(ServiceConfig config);

    /**
     * 方法说明：开始请求
     */
    public abstract void startCall();

    @Override
    public void cancel() {
        this.request = null;
        getCallback().cancel();
        EventTracker<T> cityLoader = getCall();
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

    public final EventTracker<T> getCall() {
        return (EventTracker<T>) lazyCall.getValue();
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
