package app.report.upload;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** A part of an upload carrying a batch's extra values, as JSON. */
public class BundleTask extends UploadRequest {
    public final Bundle extras;

    public BundleTask(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public String getContentType() {
        return "extras";
    }

    @Override
    public byte[] getBody() {
        JSONObject json = new JSONObject();
        for (String key : extras.keySet()) {
            try {
                json.put(key, JSONObject.wrap(extras.get(key)));
            } catch (JSONException ignored) {
            }
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
