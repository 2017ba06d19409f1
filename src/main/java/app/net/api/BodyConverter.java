/*
 * Response interceptor that hands the full response body, as text, to a subclass's convertBody and
 * then returns the same response unchanged.
 */
package app.net.api;

import java.nio.charset.Charset;

import app.net.io.CharsetLookup;

import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;

import app.net.api.request.RequestInterceptor;
import app.text.lookup.StringDecoder.StringDecryptor;

@SuppressWarnings("unused")
public abstract class BodyConverter implements RequestInterceptor<Request, Response> {

    public abstract String convertBody(String utf);

    @Override
    public Response handleResponse(Response response) throws java.io.IOException {
        Buffer buffer = null;
        // A null response still calls convertBody with null, so subclasses must accept null.
        if (response == null) {
            convertBody(null);
            return null;
        }
        BufferedSource source = response.body().source();
        try {
            // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer before
            // it is read.
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();
            // Reading from a clone leaves the original buffered bytes unconsumed, so the body can
            // still be read downstream.
            convertBody(buffer.clone().readString(CharsetLookup.forName(StringDecryptor.decrypt("JjAgHks="))));
        } finally {
            if (buffer != null) buffer.close();
        }
        return response;
    }
}
