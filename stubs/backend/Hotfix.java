package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The crash and hot-patch endpoints of the backend stand-in (see BackendServer): crash reports posted to
 * /crash/upload (JSON) are kept as sent; patch files are served under /patch/ once a test or the start command
 * offers one ({@link #offer}), and each download is counted. No patch is served unless one was offered.
 * Plugs in with {@code Hotfix.install(backend)}.
 */
public final class Hotfix {
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, byte[]> patches = new ConcurrentHashMap<>();
    final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    static final Map<BackendServer, Hotfix> installed = new IdentityHashMap<>();

    /** Adds the endpoints to the server (once; later calls give the same ones). */
    public static synchronized Hotfix install(BackendServer backend) {
        Hotfix hotfix = installed.get(backend);
        if (hotfix == null) {
            hotfix = new Hotfix();
            backend.server.createContext("/crash/upload", hotfix::report);
            backend.server.createContext("/patch/", hotfix::patch);
            installed.put(backend, hotfix);
        }
        return hotfix;
    }

    /** Serves the bytes at /patch/name; gives the address to download them from. */
    public String offer(BackendServer backend, String name, byte[] patch) {
        patches.put("/patch/" + name, patch);
        return backend.url() + "patch/" + name;
    }

    /** The crash reports received so far, oldest first. */
    public List<JsonObject> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** How often the patch at /patch/name was downloaded. */
    public int downloads(String name) {
        return downloads.getOrDefault("/patch/" + name, 0);
    }

    void report(HttpExchange exchange) throws IOException {
        JsonObject report = JsonParser.parseString(new String(Analytics.read(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
        int count;
        synchronized (reports) {
            reports.add(report);
            count = reports.size();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("received", count);
        Analytics.answer(exchange, reply);
    }

    void patch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] patch = patches.get(path);
        if (patch == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        downloads.merge(path, 1, Integer::sum);
        exchange.sendResponseHeaders(200, patch.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(patch);
        }
    }
}
