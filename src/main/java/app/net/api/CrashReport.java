package app.net.api;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

import app.net.io.CharsetLookup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.text.lookup.StringDecoder.StringDecryptor;
import netinfo.NetworkInfoUtils;
import app.net.core.Analytics;
import sdk.core.ui.net.api.Callback2;
import app.net.api.request.RequestBuilder;
import app.net.api.request.RequestBuilderImpl;
import app.net.api.request.RequestInterceptor;
import app.net.api.request.RequestOptions;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CrashReport extends ApiBase<RequestBody> {


    static {
        StringDecryptor.decrypt("");
    }
    public Context context;
    public Handler handler;
    public OkHttpClient client;
    public final Charset charset = CharsetLookup.forName(StringDecryptor.decrypt(""));

    public AtomicInteger retryCount = new AtomicInteger(0);

    public ApiRequest<RequestBody> params;

    public static HashMap<String, WeakReference<Call>> pendingCalls;

    public static void initPendingCalls() {
        if (pendingCalls == null) {
            synchronized (CrashReport.class) {
                if (pendingCalls == null) {
                    pendingCalls = new HashMap<>();
                }
            }
        }
    }

    public CrashReport(Context context) {


        this.context = context.getApplicationContext();

        client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .dns(new DnsLookup())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        if(params!=null && params.listeners!=null){
                            try {
                                Iterator<RequestInterceptor> itor = params.listeners.iterator();
                                while(itor.hasNext()){
                                    Request tempRequest = (Request) itor.next().prepareRequest(request);
                                    if(tempRequest!=null) request=tempRequest;
                                }
                                Response response = chain.proceed(request);
                                itor = params.listeners.iterator();
                                while (itor.hasNext()){
                                    try {
                                        itor.next().handleResponse(response);
                                    } catch (Exception ignored) {}
                                }
                                params.listeners.clear();
                                return response;
                            } catch (SocketTimeoutException e) {
                                // on timeout, retry as long as the shared retry counter allows
                                for (; ; ) {
                                    if (retryCount.getAndAdd(1) < 1) {
                                        try {
                                            Response response = chain.proceed(request);
                                            Iterator<RequestInterceptor> itor = params.listeners.iterator();
                                            while(itor.hasNext()){
                                                try {
                                                    itor.next().handleResponse(response);
                                                } catch (Exception ignored) {}
                                            }
                                            params.listeners.clear();
                                            return response;
                                        } catch (SocketTimeoutException ex) {}catch (Exception e1){

                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }catch (Exception e){
                                // fall back to a plain request below
                            }


                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static Charset getCharset(CrashReport crashReport) {
        return crashReport.charset;
    }

    @Override
    public void execute() {
        if (!NetworkInfoUtils.isNetworkAvailable(context)) {
            if (Analytics.getInstance() != null) {
                Bundle params = new Bundle();
                params.putString(StringDecryptor.decrypt(""), this.params.url);
                params.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                Analytics.getInstance().logEvent(67244149, params);
            }

            //清理api监听器
            if (params.listeners != null) {
                Iterator<RequestInterceptor> itor = params.listeners.iterator();
                while(itor.hasNext()){
                    try {
                        itor.next().handleResponse(null);
                    }catch (Exception e){}
                }
                params.listeners.clear();
            }

            if (this.params.owner != null) {
                this.params.owner.onError(-4114, StringDecryptor.decrypt(""));
                this.params.owner.onFinish();
            }
            return;
        }

        Request.Builder requestBuild = new Request.Builder().url(this.params.url);

        switch (this.params.attempts) {
            case 34:
                requestBuild.get();
                break;
            case 17:
                requestBuild.post(this.params.body);
                break;
        }

        if (this.params.owner != null) {
            this.params.owner.onStart();
        }
        Call call = this.client.newCall(requestBuild.build());
        call.enqueue(new ResponseCallback(this));
        initPendingCalls();
        Uri uri = Uri.parse(this.params.url);
        if(uri.getPath() != null)
        pendingCalls.put(uri.getPath(), new WeakReference<>(call));
    }

    public static class HttpRequestBuilder extends ApiRequest{
        public HttpRequestBuilder(RequestOptions options) {
            super(options);
        }

        @Override
        public RequestOptions build() {
            return options;
        }

        @Override
        public RequestBuilder setCode(int method) {
            return setMethodCode(method);
        }

        @Override
        public RequestBuilder setForm(Object body) {
            return setRequestBody((RequestBody) body);
        }

        @Override
        public RequestBuilder setUrl(String url) {
            return setUrlValue(url);
        }

        @Override
        public RequestBuilder setCallback(Callback2 callback2) {
            return setListenerValue(callback2);
        }

        @Override
        public RequestBuilder addInterceptor(RequestInterceptor interceptor) {
            if(interceptor == null) return this;
            if(listeners == null) listeners = new ArrayList<>();
            listeners.add(interceptor);
            return this;
        }

        public HttpRequestBuilder setMethodCode(int method) {
            attempts = method;
            return this;
        }

        public HttpRequestBuilder setUrlValue(String url) {
            this.url = url;
            return this;
        }

        public HttpRequestBuilder setRequestBody(RequestBody body) {
            this.body = body;
            return this;
        }

        public HttpRequestBuilder setListenerValue(Callback2 owner) {
            this.owner = owner;
            return this;
        }

        @Override
        public RequestBuilder setChain(RequestBuilderImpl impl) {
            this.converter = impl;
            return this;
        }
    }

    @Override
    public RequestBuilder<RequestBody> createBuilder() {
        params = new HttpRequestBuilder(this);
        return params;
    }
}
