package app.analytics.report;

import android.content.ContentUris;
import android.net.Uri;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * A download as it runs: where from (its url, or for segmented media the segments' urls), where to, its
 * progress and its state. Each chunk thread ({@link HttpHeaders}) fetches a part and reports it with
 * {@link #saveChunk}; the download is done when every chunk of {@link #chunkList} has.
 */
public class DownloadRequest {
    public enum DownloadState {ACTIVE, STOPPED, DONE}

    /** One segment of segmented media: its address. */
    public static class Segment {
        public final String url;

        public Segment(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public long id;
    public long taskId;
    public long createTime = System.currentTimeMillis();
    public String name;
    public String title;
    public String url;
    public String mirrorUrl;
    public String iconUrl;
    public String packageName;
    public String mimeType;
    public String fileName;
    public String dirPath = "";
    public String remark = "";
    public String extraInfo = "";
    public String extraData = "";
    public String userAgent;
    public String itemCode;
    public String taskTag;
    public int status = 190;
    public int sourceType;
    public int supportNetwork;
    public int flags;
    public int type;
    public int attempts;
    public int cancelFlag;
    public int lastError;
    public int networkKey;
    public int lastBatch = -1;
    public long currentBytes;
    public long totalBytes = -1;
    public long totalLength;
    public long downloadedBytes;
    public boolean deleted;
    public boolean aborted;
    public boolean skipCheck;
    public boolean resumable;
    public List<Segment> chunks = new ArrayList<>();
    public List<TaskSource.Callback2> chunkList = new ArrayList<>();
    public final List<Pair<String, String>> headers = new ArrayList<>();
    private DownloadState state = DownloadState.ACTIVE;

    public List<Pair<String, String>> getHeaders() {
        return headers;
    }

    public Uri getUri() {
        return ContentUris.withAppendedId(Uri.parse("content://" + packageName + ".downloads/my_downloads"), id);
    }

    /** Where segment {@code index} is kept: beside the file, numbered. */
    public String getFilePath(int index) {
        return fileName + "." + index;
    }

    public synchronized DownloadState getState() {
        return state;
    }

    /** The segment batch that is done (for the downloads of an item code). */
    public void setStatus(int batchNo) {
        lastBatch = batchNo;
    }

    public boolean isChunkReady(TaskSource.Callback2 chunk) {
        return chunk.currentIndex > lastBatch;
    }

    public synchronized void markStopped() {
        state = DownloadState.STOPPED;
    }

    public synchronized void markDone() {
        state = DownloadState.DONE;
        status = 200;
    }

    /** A refused resume: start over without the stored headers. */
    public void resetForResume() {
        headers.clear();
        downloadedBytes = 0;
    }

    public synchronized void saveChunkProgress(TaskSource.Callback2 chunk) {
        long sum = 0;
        for (TaskSource.Callback2 each : chunkList) {
            sum += each.currentByte;
        }
        currentBytes = sum;
    }

    public synchronized void persist() {
        currentBytes = downloadedBytes;
    }

    public void saveProgress() {
        totalBytes = totalLength;
    }

    /** A chunk has ended with its status; when all have, the download has: done if all went through. */
    public synchronized void saveChunk(TaskSource.Callback2 chunk, String error) {
        chunk.done = true;
        for (TaskSource.Callback2 each : chunkList) {
            if (!each.done) {
                return;
            }
        }
        status = 200;
        for (TaskSource.Callback2 each : chunkList) {
            if (each.status != 200) {
                status = each.status;
            }
        }
        state = status == 200 ? DownloadState.DONE : DownloadState.STOPPED;
    }
}
