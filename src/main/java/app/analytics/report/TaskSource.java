package app.analytics.report;

import android.content.Context;

/**
 * Splits a download into chunks and starts a {@link HttpHeaders} thread for each: for segmented media each
 * chunk takes a run of segments, for a file that takes ranges each a byte range, else one chunk takes it all.
 */
public final class TaskSource {

    /** One chunk of a download: its segments or its byte range, how far it got, and how it ended. */
    public static class Callback2 {
        public int index;
        public int currentIndex;
        public int endIndex;
        public long startPos;
        public long endPos;
        public long currentByte;
        public int status;
        public int failNum;
        public int retryAfter;
        public int httpCode;
        public boolean done;
    }

    private TaskSource() {
    }

    public static void start(Context context, DownloadRequest request, DownloadCallback callback) {
        request.callback = callback;
        request.chunkList.clear();
        int count = Math.max(1, NetworkConfig.getConcurrency(context));
        boolean segmented = !request.chunks.isEmpty();
        if (segmented) {
            count = Math.min(count, request.chunks.size());
        } else if (!request.resumable || request.totalBytes <= 0) {
            count = 1;
        }
        for (int i = 0; i < count; i++) {
            Callback2 chunk = new Callback2();
            chunk.index = i;
            if (segmented) {
                chunk.currentIndex = i * request.chunks.size() / count;
                chunk.endIndex = (i + 1) * request.chunks.size() / count - 1;
            } else if (count > 1) {
                chunk.startPos = i * request.totalBytes / count;
                chunk.endPos = (i + 1) * request.totalBytes / count - 1;
            }
            request.chunkList.add(chunk);
        }
        ActionHandler network = new ActionHandler(context);
        for (Callback2 chunk : request.chunkList) {
            new HttpHeaders(context, network, request, callback, chunk).start();
        }
    }
}
