package app.network.client;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import app.text.lookup.StringDecoder;

import retrofit2.Converter;

public final class ClientConfig {
    public final String baseUrl;
    public final List<Converter.Factory> converterFactories;
    public final Invoker invoker;
    public final OkHttpClient client;

    public ClientConfig(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, StringDecoder.StringDecryptor.decrypt(""));
        this.baseUrl = builder.getBaseUrl();
        this.client = builder.getClient();
        this.converterFactories = builder.getConverterFactories();
        this.invoker = builder.getInvoker();
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final List<Converter.Factory> getConverterFactories() {
        return this.converterFactories;
    }

    public final Invoker getInvoker() {
        return this.invoker;
    }

    public final OkHttpClient getClient() {
        return this.client;
    }

    // Shared builder; its settings are kept in static fields.
    public static final class Builder {
        public static String baseUrl;
        public static OkHttpClient client;
        public static List<Converter.Factory> converterFactories = (List)(new ArrayList());
        public static Invoker invoker;
        public static final Builder INSTANCE = new Builder();

        public final Builder withBaseUrl(String url) {
            Intrinsics.checkNotNullParameter(url, StringDecoder.StringDecryptor.decrypt(""));
            this.setBaseUrl(url);
            return this;
        }

        public final Builder withInvoker(Invoker value) {
            invoker = value;
            return this;
        }


        public final ClientConfig build() {
            return new ClientConfig(this);
        }

        public final String getBaseUrl() {
            String value = baseUrl;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.StringDecryptor.decrypt(""));
                throw null;
            } else {
                return value;
            }
        }

        public final void setBaseUrl(String value) {
            Intrinsics.checkNotNullParameter(value, StringDecoder.StringDecryptor.decrypt(""));
            baseUrl = value;
        }

        public final OkHttpClient getClient() {
            return client;
        }

        public final List<Converter.Factory> getConverterFactories() {
            return converterFactories;
        }

        public final Invoker getInvoker() {
            return invoker;
        }
    }
}
