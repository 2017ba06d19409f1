package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * The charging-station search of the backend stand-in (see BackendServer): POST /charger/search?city=NAME answers
 * {code: 0, data: [station, ...]} with the stations of data/stations.json in that city ("北京" and "北京市" are one
 * city); a city it has no stations for gets an empty list. Plugs in with {@code Charger.install(backend)}.
 */
final class Charger {
    static void install(BackendServer backend) {
        backend.server.createContext("/charger/search", exchange -> search(backend, exchange));
    }

    static void search(BackendServer backend, HttpExchange exchange) throws IOException {
        Analytics.read(exchange);
        String query = exchange.getRequestURI().getQuery();
        String city = query != null && query.startsWith("city=") ? cityName(query.substring(5)) : "";
        JsonArray stations = new JsonArray();
        for (JsonElement station : backend.data("stations.json").getAsJsonArray()) {
            if (cityName(station.getAsJsonObject().get("city").getAsString()).equals(city)) {
                stations.add(station);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "ok");
        reply.add("data", stations);
        Analytics.answer(exchange, reply);
    }

    static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
