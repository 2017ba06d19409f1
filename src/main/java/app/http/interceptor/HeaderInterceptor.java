package app.http.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.net.request.Request2;
import app.text.lookup.StringDecoder;
import app.util.ArgChecker;
import kotlin.text.StringsKt;

public final class HeaderInterceptor implements Interceptor {
    public final Request2<?> config;

    public HeaderInterceptor(Request2<?> request2) {
        ArgChecker.checkArgumentNotNull(request2, StringDecoder.StringDecryptor.decrypt(""));
        this.config = request2;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ArgChecker.checkArgumentNotNull(chain, StringDecoder.StringDecryptor.decrypt(""));
        return chain.proceed(applyHeaders(chain.request()));
    }

    public final Request applyHeaders(Request request) {
        Map<String, String> headers;
        boolean hasHeaders = true;
        Request2.RequestOptions extras = this.config.getParams().getOptions();
        if (extras != null) {
            headers = extras.getHeaders();
        } else {
            headers = null;
        }
        if (headers == null || headers.isEmpty()) {
            hasHeaders = false;
        }
        if (hasHeaders) {
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                ArgChecker.checkParameterNotNull(key, StringDecoder.StringDecryptor.decrypt(""));
                String name = StringsKt.trim((CharSequence) key).toString();
                ArgChecker.checkParameterNotNull(value, StringDecoder.StringDecryptor.decrypt(""));
                builder.addHeader(name, value);
            }
            builder.method(request.method(), request.body());
            return builder.build();
        }
        return request;
    }
}
