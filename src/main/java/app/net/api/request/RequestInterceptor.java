package app.net.api.request;

/** Sees a request before it is sent (a non-null return replaces it) and its response after. */
public interface RequestInterceptor<Q, R> {
    Q prepareRequest(Q request);

    R handleResponse(R response) throws java.io.IOException;
}
