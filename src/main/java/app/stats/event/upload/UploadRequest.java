package app.stats.event.upload;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.monitor.StatsReporter;
import app.netmonitor.ReflectiveAppInfo;
import app.stats.idlist.TagConfig;
import okhttp3.MediaType;
import okio.BufferedSink;
import app.net.request.BodyEncoder;

/** Asks the tag service for the user's tags: who asks (JSON), posted to the tags address of the host facts. */
public class UploadRequest extends BodyEncoder {
    public final Context context;
    public final TagConfig config;

    public UploadRequest(Context context, TagConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public String getName() {
        return config == null ? "" : config.getName();
    }

    @Override
    public String getAddress() {
        ReflectiveAppInfo info = StatsReporter.getInstance().getConfig();
        return info == null ? "" : info.getInstallSource();
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("application/json; charset=utf-8");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        JSONObject json = new JSONObject();
        ReflectiveAppInfo info = StatsReporter.getInstance().getConfig();
        try {
            json.put("name", getName()).put("package", context.getPackageName());
            if (config != null) {
                json.put("userId", config.getUserId()).put("sessionId", config.getSessionId());
            }
            if (info != null) {
                json.put("deviceId", info.getDeviceId()).put("channel", info.getChannel()).put("versionCode", info.getVersionCode());
            }
        } catch (JSONException ignored) {
        }
        sink.writeUtf8(json.toString());
    }
}
