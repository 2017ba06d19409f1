package app.media.model.record.media;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.analytics.report.EventReporter;
import app.text.lookup.StringDecoder.StringDecryptor;

public class RecordSyncManager {
    public ListCallback callback;
    public RecordManager recordManager;

    public RecordSyncManager() {
        this.recordManager = new RecordManager();
        if (ThreadUtils.isMainThread()) {
            new Handler() {
                public void handleMessage(Message msg) {
                    int what = msg.what;
                    switch (what) {
                        case 1: {
                            if (getCallback(RecordSyncManager.this) != null)
                                getCallback(RecordSyncManager.this).onResult((List<Object>) msg.obj);
                            break;
                        }
                    }
                }
            };
        }
    }

    public static ListCallback getCallback(RecordSyncManager manager) {
        return manager.callback;
    }

    public List<RecordEntry> fetchRecords(String originUrl, String recordPath) {
        if (!TextUtils.isEmpty(originUrl) && !TextUtils.isEmpty(recordPath) && this.recordManager != null) {
            try {
                String content = FileUtils.readFile(recordPath);
                return this.recordManager.loadRecords(originUrl, content, recordPath);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public final void updateValues(List<RecordEntry> entries, List<String> names) {
        if (entries != null && names != null) {
            int count = Math.min(entries.size(), names.size());
            for (int i = 0; i < count; i++)
                entries.get(i).setName(names.get(i));
            if (count < entries.size()) {
                for (int i = entries.size() - 1; i >= count; i--)
                    entries.remove(i);
            }
        }
    }

    public boolean sortAndSave(Context context, String folderPath, List<RecordEntry> entries, String key, String bst) {
        String errorMsg;
        boolean result = false;
        if (entries != null && entries.size() > 0) {
            List<String> list = FileUtils.listPathFiles(folderPath);
            if (list != null && list.size() > 0) {
                // Sort the file names by their numeric value
                Collections.sort(list, new Comparator<String>() {
                    public int compare(String s, String t1) {
                        return compareNumeric(s, t1);
                    }

                    public int compareNumeric(String leftStr, String rightStr) {
                        int left = 0;
                        int right = 0;
                        if (leftStr == null || rightStr == null) return 0;
                        try {
                            left = Integer.valueOf(leftStr);
                            right = Integer.valueOf(rightStr);
                        } catch (Exception ex) {

                        }
                        if (left > right) return 1;
                        if (left < right) return -1;
                        return 0;
                    }
                });
                updateValues(entries, list);
                return this.recordManager.saveRecords(context, folderPath, entries);
            } else {
                errorMsg = "HlcTCywCD18WFzlaADsDXgMQHw==";
            }
        } else {
            errorMsg = "HlcTCzcFElI/DRVHUw0VExYJFkcK";
        }
        EventReporter.reportFailure(context, StringDecryptor.decrypt(errorMsg), bst, key, folderPath);
        return result;
    }
}
