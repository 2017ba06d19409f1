package http.call.impl;

import app.util.ArgChecker;
import rest.EventTracker;
import rest.ServiceConfig;
import http.call.Call2;

import app.text.lookup.StringDecoder;

public abstract class CallFactory<T>{
    public abstract EventTracker<T> createCall(ServiceConfig request);

    public Call2<T> newCall(){
        return new ExecutableCall<T>() {
            @Override
            public EventTracker<T> createCall(ServiceConfig request) {
                ArgChecker.requireNotNull(request, StringDecoder.decode(""));
                return CallFactory.this.createCall(request);
            }
        };
    }
}
