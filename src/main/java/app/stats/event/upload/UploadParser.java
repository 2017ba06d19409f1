package app.stats.event.upload;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import app.net.callback.Result2;
import net.obderia.parse.BaseResponseHandler;
import okhttp3.Response;

/**
 * Reads the tag service's answer, JSON {@code {"version": n, "message": "...", "tags": {name: value}}};
 * a non-2xx answer gives code -2, a body that is not such JSON -3.
 */
public class UploadParser extends BaseResponseHandler<UploadResponse> {
    public final Context context;

    public UploadParser(Context context) {
        this.context = context;
    }

    @Override
    public Result2<UploadResponse> parse(Response response) {
        if (!response.isSuccessful()) {
            return new Result2<>(-2, response.code());
        }
        try {
            UploadResponse result = new UploadResponse();
            result.body = response.body().string();
            JSONObject json = new JSONObject(result.body);
            result.statusCode = json.optInt("version");
            result.message = json.optString("message", null);
            result.headers = new HashMap<>();
            JSONObject tags = json.optJSONObject("tags");
            if (tags != null) {
                for (Iterator<String> keys = tags.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    result.headers.put(key, tags.optString(key));
                }
            }
            return new Result2<>(result);
        } catch (Exception e) {
            return new Result2<>(-3, response.code(), e);
        }
    }
}
