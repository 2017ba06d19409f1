package http.call.impl;

import app.util.ArgChecker;
import retrofit2.Call;
import retrofit2.Retrofit;
import http.call.Call2;

import app.text.lookup.StringDecoder;

public abstract class CallFactory<T>{
    public abstract Call<T> createCall(Retrofit request);

    public Call2<T> newCall(){
        return new ExecutableCall<T>() {
            @Override
            public Call<T> createCall(Retrofit request) {
                ArgChecker.requireNotNull(request, StringDecoder.decode(""));
                return CallFactory.this.createCall(request);
            }
        };
    }
}
