package app.net.api.request;

import sdk.core.ui.net.api.Callback2;

/** Sets up a RequestOptions: url, method code (17 POST, 34 GET), body, callback, interceptors and the parser. */
public interface RequestBuilder<T> {
    RequestBuilder setUrl(String url);

    RequestBuilder setCode(int method);

    RequestBuilder setForm(Object body);

    RequestBuilder setCallback(Callback2 callback);

    RequestBuilder addInterceptor(RequestInterceptor interceptor);

    /** A parser given as an interceptor becomes the request's parser. */
    default RequestBuilder addInterceptor(RequestBuilderImpl parser) {
        return setChain(parser);
    }

    RequestBuilder setChain(RequestBuilderImpl parser);

    RequestOptions build();
}
