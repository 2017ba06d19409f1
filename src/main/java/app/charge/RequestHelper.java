package app.charge;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Shared static state for outstanding OkHttp calls.
 */
public class RequestHelper {
    public static List<Call> activeCalls = new ArrayList<>();

    /**
     * The city is appended as given, with no URL encoding.
     */
    public static String buildCityUrl(String baseUrl, String city) {
        return baseUrl + "?city=" + city;
    }
}
