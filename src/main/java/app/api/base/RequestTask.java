/*
 * Builds the Retrofit call and the request options for endpoints whose responses arrive wrapped in
 * Result. createCall() hands a CallFactory to the network layer, and that factory's Retrofit hook
 * leads back to createCall(Retrofit), which by default calls execute(Retrofit). A subclass must
 * override one of those two methods, or execute throws. createFactory() fills the options' extras
 * map through addParams, which copies the provider's device parameters in first and then runs five
 * empty hooks in a fixed order.
 */
package app.api.base;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.weldeza.bridge.base.entity.Result;

import java.util.HashMap;
import java.util.Map;

import app.monitor.receiver.StartupManager;
import app.net.request.Request2;
import http.call.Call2;
import http.call.impl.CallFactory;

import retrofit2.Call;
import retrofit2.Retrofit;

public abstract class RequestTask<T> extends RequestSigner<Result<T>> {

    @Override
    public Call2<Result<T>> createCall() {
        return new CallFactory<Result<T>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Call<Result<T>> createCall(@NonNull Retrofit request) {
                // The cast is unchecked, so a subclass that returns a call for some other response
                // type is not caught here.
                return (Call<Result<T>>) RequestTask.this.createCall(request);
            }
        }.newCall();
    }

    @Override
    public Request2.RequestOptions createFactory() {
        Request2.RequestOptions options = new Request2.RequestOptions();
        ArrayMap<String, Object> extras = options.getExtras();
        addParams(extras);
        return options;
    }

    /**
     * The device's parameters first; subclasses put their own request parameters here; they name this hook in
     * several forms, and each is called once.
     */
    public void addParams(@NonNull ArrayMap<String, Object> params) {
        Map<String, String> device = new HashMap<>();
        // Device values go in before any hook runs, so a hook that puts the same key overwrites
        // the device value.
        StartupManager.getInstance().getProvider().addParams(device);
        params.putAll(device);
        // The hooks run in this fixed order, and for a duplicate key the later hook's value wins.
        fillParams(params);
        putParams(params);
        putPageParams(params);
        putDefaultParams(params);
        setParams(params);
    }

    public void fillParams(@NonNull ArrayMap<String, Object> params) {
    }

    public void putParams(@NonNull ArrayMap<String, Object> params) {
    }

    public void putPageParams(@NonNull ArrayMap<String, Object> params) {
    }

    public void putDefaultParams(@NonNull ArrayMap<String, Object> params) {
    }

    public void setParams(@NonNull ArrayMap<String, Object> params) {
    }

    public ArrayMap<String, Object> getParams2() {
        return getParams();
    }

    public ArrayMap<String, Object> buildBody() {
        return getParams();
    }

    /** The endpoint's call; subclasses write it as execute or as createCall. */
    @NonNull
    public Call<?> createCall(@NonNull Retrofit retrofit) {
        return execute(retrofit);
    }

    @NonNull
    public Call<?> execute(@NonNull Retrofit retrofit) {
        // This runs only when a subclass overrides neither createCall(Retrofit) nor
        // execute(Retrofit). The message names the concrete class.
        throw new IllegalStateException(getClass().getName() + " names no endpoint");
    }
}
