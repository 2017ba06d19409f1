package app.media.model.record.media;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.analytics.report.EventReporter;
import app.text.lookup.StringDecoder.StringDecryptor;

public class RecordManager {    public RecordManager() {
        if (ThreadUtils.isMainThread()) {
            new Handler() {
                public void handleMessage(Message msg) {
                    int what = msg.what;
                    switch (what) {
                        case 1: {
                            Object[] objs = (Object[]) msg.obj;
                            dispatchLoad(RecordManager.this, (String) objs[0], (String) objs[1], (RecordCallback) objs[2]);
                            break;
                        }
                    }
                }
            };
        }
    }

    public static void dispatchLoad(RecordManager manager, String originUrl, String src, RecordCallback callback) {
        manager.loadRecordsAsync(originUrl, src, callback);
    }

    public final float toFloat(@NonNull String str) {
        float f = 0.0f;
        if (str.endsWith(StringDecryptor.decrypt("")))
            str = str.substring(0, str.length() - 1);
        try {
            f = Float.parseFloat(str);
        } catch (NumberFormatException ex) {
        }
        return f;
    }

    public String buildRecordText(List<RecordEntry> entries) {
        String text = "";
        int k = 0;
        if (entries != null)
            for (k = 0; k < entries.size(); k++) {
                RecordEntry entry = entries.get(k);
                text = text + StringDecryptor.decrypt("") + entry.getScore() + StringDecryptor.decrypt("") + entry.getName() + "\n";
            }
        return text;
    }

    public final List<RecordEntry> parseRecords(String originUrl, String buf) {
        if (TextUtils.isEmpty(buf)) return null;
        String[] sections = buf.split(StringDecryptor.decrypt(""));
        if (sections.length <= 1) return null;
        List<RecordEntry> result = new ArrayList<RecordEntry>(sections.length - 1);
        for (int i = 1; i < sections.length; i++) {
            if (!containsRecord(result, parseRecord(originUrl, sections[i])))
                result.add(parseRecord(originUrl, sections[i]));
        }
        return result;
    }

    public synchronized List<RecordEntry> loadRecords(String originUrl, String src, String recordPath) {
        List<RecordEntry> entries = null;
        if (!TextUtils.isEmpty(src)) {
            String recordBufUrl;
            if (src.contains(StringDecryptor.decrypt(""))) {
                recordBufUrl = extractSection(originUrl, src);
                if (!TextUtils.isEmpty(recordBufUrl)) {
                    String buffer = new CrashReport().process(recordBufUrl);
                    try {
                        FileUtils.writeFile(recordPath, buffer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    entries = parseRecords(recordBufUrl, buffer);
                }
            } else {
                entries = parseRecords(originUrl, src);
            }
        }
        return entries;
    }

    public final void loadRecordsAsync(String originUrl, String src, RecordCallback callback) {
        List<RecordEntry> entries = parseRecords(originUrl, src);
        if (callback != null) {
            if (entries == null || entries.size() <= 0) {
                callback.onEmpty();
            } else {
                callback.onLoaded(entries);
            }
        }
    }

    public boolean saveRecords(Context context, @NonNull String recordPath, List<RecordEntry> entries) {
        String errorMsg;
        String recordText = buildRecordText(entries);
        boolean isEmpty = TextUtils.isEmpty(recordText);
        boolean result = false;
        if (isEmpty) {
            errorMsg = StringDecryptor.decrypt("");
        } else {
            String content = null;
            try {
                content = FileUtils.readFile(recordPath);
            } catch (Exception e) {
                e.printStackTrace();
                EventReporter.reportError(context, StringDecryptor.decrypt("") + e.toString());
            }
            if (TextUtils.isEmpty(content)) return false;

            // Keep the part before the first record and append the new records after it
            int found = content.indexOf(StringDecryptor.decrypt(""));
            if (found > 0) {
                content = content.substring(0, found);
                String buffer = content;
                if (!content.endsWith("\n"))
                    buffer = content + '\n';
                try {
                    return FileUtils.writeFile(recordPath, buffer + recordText + StringDecryptor.decrypt(""));
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg = StringDecryptor.decrypt("") + e.toString();
                }
            } else {
                String temp = StringDecryptor.decrypt("") + maxScore(entries) + '\n';
                try {
                    return FileUtils.writeFile(recordPath, temp + recordText + StringDecryptor.decrypt(""));
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg = StringDecryptor.decrypt("") + e.toString();
                }
            }
        }
        EventReporter.reportError(context, errorMsg);
        return result;
    }

    public final boolean containsRecord(List<RecordEntry> entries, RecordEntry entry) {
        if (entry == null || entries == null)
            return false;
        for (int i = 0; i < entries.size(); i++) {
            if (!TextUtils.equals(entries.get(i).getName(), entry.getName()))
                continue;
            return true;
        }
        return false;
    }

    public float maxScore(List<RecordEntry> entries) {
        float max = 0.0f;
        if (entries != null)
            for (int i = 0; i < entries.size(); i++) {
                RecordEntry entry = entries.get(i);
                if (entry.getScore() > max)
                    max = entry.getScore();
            }
        return max;
    }

    public final String extractSection(String originUrl, String buf) {
        if (!TextUtils.isEmpty(buf)) {
            String[] sections = buf.split(StringDecryptor.decrypt(""));
            if (sections.length > 1) {
                String[] lines = sections[1].split("\n");
                return UrlUtils.resolveUrl(originUrl, lines[1].trim());
            }
        }
        return null;
    }

    public final RecordEntry parseRecord(@NonNull String originUrl, @NonNull String url) {
        String[] lines = url.split("\n");
        if (lines.length < 2)
            return null;
        for (int i = 1; i < lines.length; i++) {
            if (!lines[i].startsWith(StringDecryptor.decrypt("")))
                return new RecordEntry(UrlUtils.resolveUrl(originUrl, lines[i].trim()), toFloat(lines[0].trim()));
        }
        return null;
    }
}
