package app.crash.sender;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The crash filter's rules, read from the remote config: a JSON object whose entry under the given name is a
 * list of class names (or their beginnings). A crash is reportable when one of its entries starts with a rule.
 */
public class ReportSender {
    public volatile List<String> rules = new ArrayList<>();

    public void processStream(InputStream in, String varName) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).optJSONArray(varName);
            List<String> read = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                read.add(array.getString(i));
            }
            rules = read;
        } catch (Exception e) {
            Log.w("ReportSender", "crash filter rules not read", e);
        }
    }

    public boolean isReportable(ReportPayload payload) {
        for (String entry : payload.getMessages()) {
            for (String rule : rules) {
                if (entry != null && entry.startsWith(rule)) {
                    return true;
                }
            }
        }
        return false;
    }
}
