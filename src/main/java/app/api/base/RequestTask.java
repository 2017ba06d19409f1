package app.api.base;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.weldeza.bridge.base.entity.Result;

import app.core.net.call.CallProvider;
import http.call.impl.CallFactory;
import app.core.net.request.RequestHandle;

import u131ud6ue7.u131u131ueeu131_2;
import u131ud6ue7.ueeud6ud6ue7uc6ud6uc6ue7_2;

public abstract class RequestTask<T> extends RequestSigner<Result<T>> {

    @Override
    public CallProvider<Result<T>> createFactoryInternal() {
        return new CallFactory<Result<T>>() {
            @Override
            public ueeud6ud6ue7uc6ud6uc6ue7_2<Result<T>> createCall(@NonNull u131u131ueeu131_2 request) {
                return performRequest(request);
            }
        }.create();
    }

    @Override
    public RequestHandle.RequestOptions createRequestOptions() {
        RequestHandle.RequestOptions options = new RequestHandle.RequestOptions();
        ArrayMap<String, Object> extras = options.getExtras();
        addCommonParams(extras);
        return options;
    }

    public void addCommonParams(@NonNull ArrayMap<String, Object> params) {
        // Subclasses put their own request parameters here.
    }

    @NonNull
    public abstract ueeud6ud6ue7uc6ud6uc6ue7_2<Result<T>> performRequest(@NonNull u131u131ueeu131_2 request);
}
