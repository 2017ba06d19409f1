package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The analytics endpoints of the backend stand-in (see BackendServer), plain: the event uploads (/v5/r/w) and the
 * log uploads (/v1/simple/...) are kept as sent, bytes and all; the user-tag service (/v5/s/w) answers the tags
 * of its data file user_tags.json ({"version", "message", "tags"}). Plugs in with {@code Analytics.install(backend)}.
 */
public final class Analytics {
    /** One upload as it came: its path and its body. */
    public static final class Upload {
        public final String path;
        public final byte[] body;

        Upload(String path, byte[] body) {
            this.path = path;
            this.body = body;
        }
    }

    final BackendServer backend;
    final List<Upload> uploads = new ArrayList<>();

    private Analytics(BackendServer backend) {
        this.backend = backend;
    }

    public static Analytics install(BackendServer backend) {
        Analytics analytics = new Analytics(backend);
        backend.server.createContext("/v5/r/w", analytics::keep);
        backend.server.createContext("/v1/simple/", analytics::keep);
        backend.server.createContext("/v5/s/w", analytics::tags);
        return analytics;
    }

    /** The uploads kept so far, oldest first. */
    public List<Upload> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    void keep(HttpExchange exchange) throws IOException {
        byte[] body = read(exchange);
        int count;
        synchronized (uploads) {
            uploads.add(new Upload(exchange.getRequestURI().getPath(), body));
            count = uploads.size();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("received", count);
        answer(exchange, reply);
    }

    void tags(HttpExchange exchange) throws IOException {
        read(exchange);
        answer(exchange, backend.data("user_tags.json").getAsJsonObject());
    }

    static byte[] read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    static void answer(HttpExchange exchange, JsonObject reply) throws IOException {
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
