package http.call.impl;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.http.interceptor.HeaderInterceptor;
import app.net.request.Request2;
import app.network.client.ServiceClient;
import app.text.lookup.StringDecoder;
import retrofit2.Retrofit;
import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestFactory {

    public static final RequestBuilder INSTANCE = new RequestBuilder(null);

    public static final class RequestBuilder {

        public RequestBuilder() {
            super();
        }

        public RequestBuilder(DefaultConstructorMarker marker) {
            this();
        }

        public final Retrofit buildRequest(Request2<?> callback) {
            ArgChecker.requireNotNull(callback, StringDecoder.decode(""));
            Retrofit request = ServiceClient.COMPANION.getOrCreate().getService();
            Request2.ResponseCheck url = callback.getParams().getResponseCheck();
            Request2.RequestOptions extras = callback.getParams().getOptions();
            Retrofit newRequest = null;
            if (url != null) {
                url.isValid();
                throw null;
            }
            boolean hasHeaders = false;
            if (extras != null) {
                Map<String, String> headers = extras.getHeaders();
                if (!(headers == null || headers.isEmpty())) {
                    hasHeaders = true;
                }
            }
            Retrofit.Builder clientBuilder = null;
            // 存在自定义请求头时，为该请求单独构建客户端
            if (hasHeaders) {
                boolean addHeaders = hasHeaders;
                OkHttpClient client = ServiceClient.COMPANION.getOrCreate().getClient();
                OkHttpClient.Builder newClient = null;
                if (client != null) {
                    newClient = client.newBuilder();
                }
                if (addHeaders && newClient != null) {
                    List<Interceptor> interceptors = newClient.interceptors();
                    if (interceptors != null) {
                        interceptors.add(0, new HeaderInterceptor(callback));
                    }
                }
                if (newClient != null) {
                    final Interceptor networkInterceptor = new Interceptor() {
                        @Override
                        public final Response intercept(Chain it) throws IOException {
                            ArgChecker.requireNotNull(it, StringDecoder.decode(""));
                            Request request = it.request();
                            Request.Builder requestBuilder = request.newBuilder();
                            requestBuilder.header(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            okhttp3.Request request3 = requestBuilder.build();
                            return it.proceed(request3);
                        }
                    };
                    newClient.addNetworkInterceptor(networkInterceptor);
                }
                OkHttpClient build = newClient != null ? newClient.build() : null;
                if (build == null) {
                    clientBuilder = null;
                } else {
                    clientBuilder = request.newBuilder();
                    clientBuilder.client(build);
                }
            }
            if (clientBuilder != null) {
                newRequest = clientBuilder.build();
            }
            return newRequest != null ? newRequest : request;
        }

    }

}
