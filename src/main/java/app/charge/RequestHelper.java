package app.charge;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import app.net.callback.RequestCallback;

/**
 * Shared static state for outstanding OkHttp calls.
 */
public class RequestHelper {
    public static List<Call> activeCalls = new ArrayList<>();

    /**
     * The city is appended as given, with no URL encoding. The server setting app.server.url takes the place of
     * the base's scheme, host and port.
     */
    public static String buildCityUrl(String baseUrl, String city) {
        return RequestCallback.address(baseUrl) + "?city=" + city;
    }
}
