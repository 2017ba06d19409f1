package app.report.upload;

import android.os.Bundle;

import data.queue.model.QueuedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogBatch implements UploadBatch {

    public final List<QueuedObject> logs;
    public ArrayList<UploadRequest> requests;
    public Bundle extras;
    public String tag;
    public byte flags = 0;
    public int requestCount;

    public LogBatch(List<QueuedObject> events, Bundle extras, String tag, int requestCount) {
        this.logs = events;
        this.extras = extras;
        this.tag = tag;
        this.requestCount = requestCount;

        boolean hasEvents = (events != null && !events.isEmpty());
        boolean hasExtras = (extras != null && !extras.isEmpty());
        if (hasEvents || hasExtras) {
            flags = (byte) (hasEvents ? 0x01 : 0x02);
        }
    }

    @Override
    public boolean isBatched() {
        return true;
    }

    @Override
    public void flush() {
        // no-op
    }

    @Override
    public int getRequestCount() {
        return requestCount;
    }

    @Override
    public List<UploadRequest> getRequests() {
        if (requests == null) {
            requests = new ArrayList<>();
            if (logs != null && !logs.isEmpty()) {
                HashMap<String, List<QueuedObject>> parts = new HashMap<>();
                for (QueuedObject event : logs) {
                    List<QueuedObject> expo = parts.get(event.getMN());
                    if (expo == null) {
                        expo = new ArrayList<>();
                        parts.put(event.getMN(), expo);
                    }
                    expo.add(event);
                }
                for (Map.Entry<String, List<QueuedObject>> item : parts.entrySet()) {
                    requests.add(new LogGroupRequest(item.getKey(), item.getValue()));
                }
            }
            if (extras != null && !extras.isEmpty()) {
                requests.add(new BundleTask(extras));
            }
        }
        return requests;
    }

    @Override
    public byte getFlags() {
        return flags;
    }

    @Override
    public String getTag() {
        return tag;
    }
}
