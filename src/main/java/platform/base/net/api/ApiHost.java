package platform.base.net.api;

import java.net.URI;

/** The domain of the app's servers: the host of the server setting app.server.url (this machine), else localhost. */
public final class ApiHost {
    public static final ApiHost INSTANCE = new ApiHost();

    public String getDomain() {
        String url = System.getProperty("app.server.url");
        String host = url == null ? null : URI.create(url).getHost();
        return host == null ? "localhost" : host;
    }
}
