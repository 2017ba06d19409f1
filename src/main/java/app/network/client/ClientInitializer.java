package app.network.client;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.text.lookup.StringDecoder;

public final class ClientInitializer {
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final AtomicBoolean getInitialized() {
        return initialized;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Applies the configuration to the shared client only once.
        public final void initialize(ClientConfig config) {
            Intrinsics.checkNotNullParameter(config, StringDecoder.StringDecryptor.decrypt(""));
            if (!ClientInitializer.getInitialized().get())
            {
                ServiceClient client = ServiceClient.COMPANION.getOrCreate();
                client.setBaseUrl(config.getBaseUrl());
                client.setClient(config.getClient());
                client.setConverterFactories(config.getConverterFactories());
                client.setConfig(config.getInvoker());
                ClientInitializer.getInitialized().set(true);
            }

        }

    }
}
