/*
 * Defines a request contract: a request holds parameters, takes a ResultCallback, delivers either
 * a result or an error with a code and a message to it, and can be cancelled. The nested classes
 * are plain mutable holders. RequestParams groups the options, a response check and a Response2
 * holder, and RequestOptions carries the URL, headers, extras and a cacheable flag.
 */
package app.net.request;

import android.util.ArrayMap;

public interface Request2<T> {


    void setCallback(ResultCallback<T> callback);

    /**
     * Passes the result value along with the error code and message, matching
     * ResultCallback.onError.
     */
    void deliverError(T result, int errorCode, String errorMessage);

    void deliverResult(T result);

    RequestParams getParams();

    void cancel();


    /**
     * Each field stays null until its setter runs; the getters return whatever was set, including
     * null.
     */
    static final class RequestParams {
        public RequestOptions options;
        public ResponseCheck responseCheck;
        public Response2 response;

        public final void setResponse(Response2 response2) {
            this.response = response2;
        }

        public final void setOptions(RequestOptions requestOptions) {
            this.options = requestOptions;
        }


        public final void setResponseCheck(ResponseCheck responseCheck) {
            this.responseCheck = responseCheck;
        }

        public final RequestOptions getOptions() {
            return this.options;
        }

        public final Response2 getResponse() {
            return this.response;
        }

        public final ResponseCheck getResponseCheck() {
            return this.responseCheck;
        }
    }

    /**
     * class which contains all the options relevant
     * to the network request
     */
    static final class RequestOptions {
        /**
         * Both maps are created empty with each instance, so getHeaders and getExtras return null
         * only if the public fields are reassigned.
         */
        public ArrayMap<String, String> headers = new ArrayMap<>();
        public ArrayMap<String, Object> extras = new ArrayMap<>();
        public String url;
        /**
         * Defaults to true and has no setter; only a direct write to the public field changes it.
         */
        public boolean cacheable = true;

        public RequestOptions() {
            new ArrayMap<>();
        }

        public final boolean isCacheable() {
            return cacheable;
        }


        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String string) {
            this.url = string;
        }


        public final ArrayMap<String, String> getHeaders() {
            return this.headers;
        }

        public final ArrayMap<String, Object> getExtras() {
            return this.extras;
        }


    }


    static final class ResponseCheck {

        // Always throws a NullPointerException.
        public final boolean isValid() {
            throw null;
        }

    }


    /**
     * ok starts true and failed starts false, and the two are stored separately. ok, failed and
     * code have no setters, so only their public fields change them.
     */
    static final class Response2 {
        public boolean ok = true;
        public boolean failed;
        public String message;
        public Object data;
        public String code;

        public final boolean isFailed() {
            return this.failed;
        }

        public final boolean isOk() {
            return this.ok;
        }

        public final String getCode() {
            return this.code;
        }

        public final Object getData() {
            return this.data;
        }

        public final String getMessage() {
            return this.message;
        }


        public final void setData(Object obj) {
            this.data = obj;
        }

        public final void setMessage(String string) {
            this.message = string;
        }


    }


}
