package monitor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.control.keys.ConfigFacade;
import app.network.client.ClientConfig;
import app.network.client.ServiceClient;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The remote config: sections (files) of key/value pairs that the app's server serves at /config; plain keys are
 * read from the main section. {@link #refresh()} fetches them (blocking: call it off the main thread) and tells the
 * registered callbacks of each section that changed.
 */
public final class ConfigStore {
    public static final String MAIN = "app";
    static final Map<String, Map<String, String>> sections = new ConcurrentHashMap<>();

    public static String getStringConfigWithDefault(String section, String key, String defaultValue) {
        Map<String, String> values = sections.get(section);
        String value = values == null ? null : values.get(key);
        return value == null ? defaultValue : value;
    }

    public static String getStringConfig(String key, String defaultValue) {
        return getStringConfigWithDefault(MAIN, key, defaultValue);
    }

    public static int getIntConfig(String key, int defaultValue) {
        try {
            return Integer.parseInt(getStringConfig(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getLongConfig(String key, long defaultValue) {
        try {
            return Long.parseLong(getStringConfig(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** A section as properties text (key=value lines), or null when the server gave no such section. */
    public static InputStream openStream(String section) {
        Map<String, String> values = sections.get(section);
        if (values == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : values.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        return new ByteArrayInputStream(sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Fetches every section from the server; false when the server could not be reached or answered an error. */
    public static boolean refresh() {
        String base = ServiceClient.serverUrl(ClientConfig.Builder.baseUrl);
        if (base == null) {
            return false;
        }
        OkHttpClient client = ServiceClient.COMPANION.getOrCreate().getClient();
        Request request = new Request.Builder().url(base.replaceAll("/*$", "") + "/config")
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        try (Response response = (client != null ? client : new OkHttpClient()).newCall(request).execute()) {
            Reply reply = new Gson().fromJson(response.body().string(), new TypeToken<Reply>() { }.getType());
            if (reply == null || reply.code != 0 || reply.data == null) {
                return false;
            }
            for (Map.Entry<String, Map<String, String>> e : reply.data.entrySet()) {
                Map<String, String> old = sections.put(e.getKey(), new HashMap<>(e.getValue()));
                if (!e.getValue().equals(old)) {
                    ConfigFacade.notifyChanged(e.getKey());
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static final class Reply {
        int code;
        Map<String, Map<String, String>> data;
    }
}
