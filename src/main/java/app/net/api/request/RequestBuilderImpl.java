package app.net.api.request;

import app.net.error.ApiException;

/** Turns a response text into the result the callback gets. */
public interface RequestBuilderImpl<T> {
    T convert(boolean fromCache, String body) throws ApiException;
}
