package app.analytics.events;

import app.analytics.events.api.AppInfo;
import app.network.client.ServiceClient;

/** The app's server address, as the request client uses it. */
public final class EndpointConfig {
    public static final Companion companion = new Companion();

    public static final class Companion {

        public String getBaseUrl() {
            return ServiceClient.serverUrl(AppInfo.INSTANCE.getServerUrl());
        }
    }
}
