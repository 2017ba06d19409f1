package app.network.client;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.http.interceptor.LoggingInterceptor;
import app.text.lookup.StringDecoder;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceClient {
    public final Lazy lazyApi;
    public List<Interceptor> interceptors = (List)(new ArrayList());
    public static final COMPANION COMPANION = new COMPANION((DefaultConstructorMarker)null);
    public static volatile ServiceClient instance;
    public Invoker config;
    public String baseUrl;
    public List<Converter.Factory> converterFactories;
    public OkHttpClient client;

    public final Invoker getConfig() {
        return this.config;
    }

    public final void setBaseUrl(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.StringDecryptor.decrypt(""));
        this.baseUrl = value;
    }

    public final void setConverterFactories(List<Converter.Factory> value) {
        this.converterFactories = value;
    }

    public final void setClient(OkHttpClient value) {
        this.client = value;
    }

    public final void setConfig(Invoker value) {
        if(value != null) {
            this.config = value;
        }

    }

    public final OkHttpClient getClient() {
        return this.client;
    }

    public final Retrofit getService() {
        Object value = this.lazyApi.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.StringDecryptor.decrypt(""));

        return (Retrofit)value;
    }

    public final Retrofit getApi() {
        return this.getService();
    }

    public ServiceClient() {
        this.lazyApi = LazyKt.lazy(new RetrofitFactory());
    }

    /** The server address: the setting app.server.url (set by the start command and the tests) over the given one. */
    public static String serverUrl(String given) {
        return System.getProperty("app.server.url", given);
    }

    public static final String baseUrlOf(ServiceClient owner) {
        return owner.baseUrl;
    }

    public static final void setClientOf(ServiceClient owner, OkHttpClient value) {
        owner.client = value;
    }

    public static final List converterFactoriesOf(ServiceClient owner) {
        return owner.converterFactories;
    }

    public static final ServiceClient getInstance() {
        return instance;
    }

    public static final void setInstance(ServiceClient value) {
        instance = value;
    }

    public static final List interceptorsOf(ServiceClient owner) {
        return owner.interceptors;
    }

    public static final OkHttpClient clientOf(ServiceClient owner) {
        return owner.client;
    }

    // Creates the service instance on first use from the current configuration.
    public final class RetrofitFactory extends Lambda<Retrofit> implements Function0<Retrofit> {
        @Override
        public final Retrofit invoke() {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            String baseUrl = ServiceClient.baseUrlOf(ServiceClient.this);
            if (baseUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.StringDecryptor.decrypt(""));
                throw null;
            }
            retrofitBuilder.baseUrl(serverUrl(baseUrl));
            // Callbacks on the main thread, as Retrofit gives them on Android (the JVM it runs in here isn't detected as one).
            retrofitBuilder.callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));
            OkHttpClient configuredClient = ServiceClient.clientOf(ServiceClient.this);
            ServiceClient.setClientOf(ServiceClient.this,
                    configuredClient == null ? new OkHttpClient.Builder().build() : configuredClient);
            OkHttpClient currentClient = ServiceClient.clientOf(ServiceClient.this);
            Intrinsics.checkNotNull(currentClient);
            // Wrap the client with the registered interceptors.
            OkHttpClient.Builder clientBuilder = currentClient.newBuilder();
            Iterator iterator = ServiceClient.interceptorsOf(ServiceClient.this).iterator();

            while(iterator.hasNext()) {
                clientBuilder.addInterceptor((Interceptor) iterator.next());
            }

            clientBuilder.addInterceptor(new LoggingInterceptor());
            ServiceClient.setClientOf(ServiceClient.this, clientBuilder.build());
            retrofitBuilder.callFactory((Call.Factory) ServiceClient.clientOf(ServiceClient.this));
            Iterable factories = ServiceClient.converterFactoriesOf(ServiceClient.this);
            if (factories != null) {
                for (Converter.Factory factory : (Iterable<Converter.Factory>) factories) {
                    retrofitBuilder.addConverterFactory(factory);
                }
            }

            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            return retrofitBuilder.build();
        }

        RetrofitFactory() {
            super(0);
        }
    }

    public static final class COMPANION {
        public COMPANION() {
        }

        public COMPANION(DefaultConstructorMarker marker) {
            this();
        }

        public final ServiceClient getOrCreate() {
            ServiceClient result = ServiceClient.getInstance();
            if (result == null) {
                synchronized(this) {
                    result = ServiceClient.getInstance();
                    if (result == null) {
                        result = new ServiceClient();
                        COMPANION companion = ServiceClient.COMPANION;
                        ServiceClient.setInstance(result);
                    }
                }
            }

            return result;
        }
    }
}
