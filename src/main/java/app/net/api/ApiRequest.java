/*
 * Abstract RequestBuilder base that keeps a request's state in public mutable fields; the
 * constructor sets only the options, so every other field starts null or zero.
 */
package app.net.api;

import java.util.List;

import sdk.core.ui.net.api.Callback2;
import app.net.api.request.RequestBuilder;
import app.net.api.request.RequestBuilderImpl;
import app.net.api.request.RequestInterceptor;
import app.net.api.request.RequestOptions;

@SuppressWarnings("unused")
public abstract class ApiRequest<T> implements RequestBuilder<T> {

    public String url;
    public T body;
    public Callback2 owner;
    public int attempts;
    public List<RequestInterceptor> listeners;
    public RequestOptions options;
    public RequestBuilderImpl converter;

    public ApiRequest(RequestOptions options) {
        this.options = options;
    }
}
