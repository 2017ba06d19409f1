package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server on this machine. It keeps its own
 * state per user (coins, task status, sign-ins, rewards granted by relation_task, withdraw records, accounts, kept
 * uploads) and answers from what it was sent and what it holds; the task catalogue, quiz items, nicknames, withdraw
 * levels and remote config come from the JSON files in its data folder. POST endpoints take a JSON body (the login
 * ones a form) and answer {code, message, data, logId}.
 * One handler per endpoint: add a route in {@link #routes()}. Start: {@code start(port, dataDir)} or main (README).
 */
public final class BackendServer {
    /** An endpoint: the user's state, the request body (JSON, or the form's fields), the reply's data or a Failure. */
    public interface Handler {
        Object handle(User user, JsonObject body) throws Failure;
    }

    /** A business error: the reply carries this code and message. */
    public static final class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What the server keeps for one user. */
    public static final class User {
        public final String id;
        public int coins;
        public final Map<String, JsonObject> taskStatus = new LinkedHashMap<>();
        public final List<String> signInDays = new ArrayList<>();
        public final List<JsonObject> rewards = new ArrayList<>();
        public final List<JsonObject> withdraws = new ArrayList<>();
        public final List<String> tokens = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    final Gson gson = new Gson();
    final Path dataDir;
    final HttpServer server;
    final Map<String, Handler> handlers = new LinkedHashMap<>();
    final Map<String, User> users = new ConcurrentHashMap<>();
    /** Login: the device token a guest signed in with, and the account id given to it. */
    final Map<String, String> accounts = new ConcurrentHashMap<>();
    final List<JsonObject> uploads = new ArrayList<>();
    final Map<String, JsonObject> lastBodies = new ConcurrentHashMap<>();
    private static BackendServer shared;

    private BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        routes();
        server.createContext("/", this::serve);
    }

    /** Starts the server on the port (0: any free one) with its data files in dataDir. */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        BackendServer backend = new BackendServer(port, dataDir);
        backend.server.start();
        return backend;
    }

    /**
     * One server for the whole run (tests): started on a free port at first use; the setting app.server.url is
     * pointed at it on each call.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(0, defaultDataDir());
        }
        System.setProperty("app.server.url", shared.url()); // a test may have pointed it at a server of its own
        return shared;
    }

    /** Adds or replaces the endpoint at path. */
    public void route(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public Handler handler(String path) {
        return handlers.get(path);
    }

    /** The body of the last request to path (JSON, or the form's fields). */
    public JsonObject lastBody(String path) {
        return lastBodies.get(path);
    }

    /** The data folder from the setting backend.data, else stubs/backend/data of the project folder. */
    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        BackendServer backend = start(port, args.length > 1 ? Paths.get(args[1]) : defaultDataDir());
        Analytics.install(backend);
        Hotfix.install(backend);
        System.out.println("backend stand-in at " + backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public User user(String id) {
        return users.computeIfAbsent(id, User::new);
    }

    void routes() {
        Promotion promotion = new Promotion(this);
        handlers.put("/promotion/home", new HomeCoin(promotion, new Wallet(promotion))::home);
        handlers.put("/promotion/relation_task", promotion::relationTask);
        handlers.put("/promotion/task/relation_status", new Wallet(promotion)::relationStatus);
        handlers.put("/promotion/withdraw/infos", promotion::withdrawInfos);
        handlers.put("/promotion/content/v2", promotion::content);
        handlers.put("/promotion/random/nickname", promotion::randomNickname);
        handlers.put("/promotion/basic", promotion::basic);
        handlers.put("/config", this::config);
        handlers.put("/upload", this::upload);
        handlers.put("/account/login", this::login);
        handlers.put("/account/info", this::accountInfo);
        MakeMoney.install(this);
        Charger.install(this);
    }

    JsonElement data(String file) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(file)));
    }

    /** The remote config: the sections named in "names" (all when none), each a map of key to value. */
    Object config(User user, JsonObject body) throws Failure {
        JsonObject all;
        try {
            all = data("config.json").getAsJsonObject();
        } catch (IOException e) {
            throw new Failure(500, e.getMessage());
        }
        if (!body.has("names")) {
            return all;
        }
        JsonObject out = new JsonObject();
        for (JsonElement name : body.getAsJsonArray("names")) {
            if (all.has(name.getAsString())) {
                out.add(name.getAsString(), all.get(name.getAsString()));
            }
        }
        return out;
    }

    /** Uploads (events, logs, crash reports): kept; the reply tells how many the server holds. */
    Object upload(User user, JsonObject body) {
        synchronized (uploads) {
            uploads.add(body);
            JsonObject out = new JsonObject();
            out.addProperty("received", uploads.size());
            return out;
        }
    }

    /**
     * Sign-in, plain: a device token gets one account id (the same one on each login). The app's login parser reads
     * the code, the message and the account under the keys below, the ones its code names.
     */
    Object login(User user, JsonObject form) throws Failure {
        String token = form.has("token") ? form.get("token").getAsString() : "";
        if (token.isEmpty()) {
            throw new Failure(-4113, "no token");
        }
        // numeric: the app reads every account column from this one value, numbers too
        String accountId = accounts.computeIfAbsent(token, t -> String.valueOf(10000000 + accounts.size()));
        JsonObject account = new JsonObject();
        account.addProperty("", accountId);
        JsonObject reply = new JsonObject();
        reply.addProperty("FhYUXAE7BVwXAQ==", 0);
        reply.addProperty("FhYUXAE7C0AU", "ok");
        reply.add("", account);
        return new Raw(reply);
    }

    /** The signed-in account's info, as login gives it. */
    Object accountInfo(User user, JsonObject form) throws Failure {
        return login(user, form);
    }

    /** A reply written as it is, not wrapped in a Result. */
    static final class Raw {
        final JsonObject json;

        Raw(JsonObject json) {
            this.json = json;
        }
    }

    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Handler handler = handlers.get(path);
        byte[] out;
        int status = 200;
        if (handler == null) {
            status = 404;
            out = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject body = readBody(exchange);
            lastBodies.put(path, body);
            String uid = body.has("uid") ? body.get("uid").getAsString() : "";
            JsonObject reply = new JsonObject();
            reply.addProperty("logId", UUID.randomUUID().toString());
            try {
                Object data;
                synchronized (this) {
                    data = handler.handle(user(uid), body);
                }
                if (data instanceof Raw) {
                    reply = ((Raw) data).json;
                } else {
                    // The promotion API answers success with code 1 (SignDialogController reads it so); the others with 0.
                    reply.addProperty("code", path.startsWith("/promotion/") ? 1 : 0);
                    reply.addProperty("message", "ok");
                    reply.add("data", gson.toJsonTree(data));
                }
            } catch (Failure f) {
                reply.addProperty("code", f.code);
                reply.addProperty("message", f.getMessage());
            } catch (RuntimeException e) {
                exchange.close(); // a handler that breaks drops the connection, as a failing server would
                return;
            }
            out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return body;
        }
        if (text.isBlank()) {
            return body;
        }
        JsonElement parsed = JsonParser.parseString(text);
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : body;
    }

    static JsonArray array(Iterable<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }
}
