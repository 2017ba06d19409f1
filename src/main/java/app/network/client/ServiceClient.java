package app.network.client;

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

import u131ud6ue7.u131u131ueeu131_2;
import u131ud6ue7.u131uc6.uc6uee.ud6u131uc6_2;
import u131ud6ue7.ue7ue7uc6ueeud6_2;

public final class ServiceClient {
    public final Lazy lazyApi;
    public List<Interceptor> interceptors = (List)(new ArrayList());
    public static final COMPANION COMPANION = new COMPANION((DefaultConstructorMarker)null);
    public static volatile ServiceClient instance;
    public Invoker config;
    public String baseUrl;
    public List<ue7ue7uc6ueeud6_2.uc6ue7uc6uee> converterFactories;
    public OkHttpClient client;

    public final Invoker getConfig() {
        return this.config;
    }

    public final void setBaseUrl(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.StringDecryptor.decrypt(""));
        this.baseUrl = value;
    }

    public final void setConverterFactories(List<ue7ue7uc6ueeud6_2.uc6ue7uc6uee> value) {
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

    public final u131u131ueeu131_2 getService() {
        Object value = this.lazyApi.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.StringDecryptor.decrypt(""));

        return (u131u131ueeu131_2)value;
    }

    public final u131u131ueeu131_2 getApi() {
        return this.getService();
    }

    public ServiceClient() {
        this.lazyApi = LazyKt.lazy(new RetrofitFactory());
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
    public final class RetrofitFactory extends Lambda<u131u131ueeu131_2> implements Function0<u131u131ueeu131_2> {
        @Override
        public final u131u131ueeu131_2 invoke() {
            u131u131ueeu131_2.uc6uee retrofitBuilder = new u131u131ueeu131_2.uc6uee();
            String baseUrl = ServiceClient.baseUrlOf(ServiceClient.this);
            if (baseUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.StringDecryptor.decrypt(""));
                throw null;
            }
            retrofitBuilder.ÆçÆî(baseUrl);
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
            retrofitBuilder.ÆçÆî((Call.Factory) ServiceClient.clientOf(ServiceClient.this));
            Iterable factories = ServiceClient.converterFactoriesOf(ServiceClient.this);
            if (factories != null) {
                for (ue7ue7uc6ueeud6_2.uc6ue7uc6uee factory : (Iterable<ue7ue7uc6ueeud6_2.uc6ue7uc6uee>) factories) {
                    retrofitBuilder.ÆçÆî(factory);
                }
            }

            retrofitBuilder.ÆçÆî(ud6u131uc6_2.ÆçÆî());
            retrofitBuilder.ÆçÆî(u131ud6ue7.u131uc6.uc6ue7uc6uee.uc6ue7uc6uee.ÆçÆî());
            return retrofitBuilder.ÆçÆî();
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
