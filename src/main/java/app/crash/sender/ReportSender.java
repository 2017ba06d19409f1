package app.crash.sender;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The crash filter's rules, read from a section of the remote config ("name=value" lines): the value under the
 * given name lists class names (or their beginnings), comma-separated. A crash is reportable when one of its
 * entries starts with a rule.
 */
public class ReportSender {
    public volatile List<String> rules = new ArrayList<>();

    public void processStream(InputStream in, String varName) {
        Properties section = new Properties();
        try {
            section.load(in);
        } catch (IOException e) {
            Log.w("ReportSender", "crash filter rules not read", e);
            return;
        }
        List<String> read = new ArrayList<>();
        for (String rule : section.getProperty(varName, "").split(",")) {
            if (!rule.trim().isEmpty()) {
                read.add(rule.trim());
            }
        }
        rules = read;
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
