package app.net.callback;

import android.content.Context;

import java.io.IOException;

import net.obderia.parse.ResponseHandler;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.net.request.BodyEncoder;

/**
 * Sends one request of the upload pipeline: posts the request's body to its address with OkHttp and hands
 * the response to the handler, which makes the {@link Result2}; a server that cannot be reached gives code -1.
 * The setting {@code app.server.url} (the backend's address, as the API client reads it) takes the place of the
 * scheme, host and port of each address, so that the uploads reach the backend on this machine.
 */
public class RequestCallback<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final Context context;
    public final BodyEncoder request;
    public final ResponseHandler<T> handler;
    public final String tag;

    public RequestCallback(Context context, BodyEncoder request, ResponseHandler<T> handler) {
        this(context, request, handler, false, null, null);
    }

    public RequestCallback(Context context, BodyEncoder request, ResponseHandler<T> handler, boolean retry, Object extra, String tag) {
        this.context = context;
        this.request = request;
        this.handler = handler;
        this.tag = tag;
    }

    public static String address(String url) {
        String server = System.getProperty("app.server.url");
        if (server == null) {
            return url;
        }
        HttpUrl base = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    public Result2<T> execute() {
        try (Response response = CLIENT.newCall(build()).execute()) {
            return handler.parse(response);
        } catch (Exception e) {
            return new Result2<>(-1);
        }
    }

    public void enqueue(final ResponseCallback<T> callback) {
        Request built;
        try {
            built = build();
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        CLIENT.newCall(built).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    callback.onResponse(handler.parse(response));
                } finally {
                    response.close();
                }
            }
        });
    }

    private Request build() {
        return new Request.Builder().url(address(request.getAddress())).post(request).build();
    }
}
