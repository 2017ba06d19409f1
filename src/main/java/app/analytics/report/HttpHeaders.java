package app.analytics.report;

import android.content.ContentValues;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

import app.media.model.ConfigHelper;
import app.media.model.Serializer;
import app.text.lookup.StringDecoder;

public class HttpHeaders extends Thread {
    public final Context context;
    public final ActionHandler networkHelper;
    public final DownloadRequest request;
    public final DownloadCallback database;
    public int httpCode;
    public volatile boolean paused;
    public int retryCount = 0;
    public boolean retrying = false;
    public TaskSource.Callback2 chunk;
    public LoadHomeInfoSuspend decoder;

    public HttpHeaders(Context context, ActionHandler networkHelper, DownloadRequest info, DownloadCallback database, TaskSource.Callback2 chunk) {
        super(StringDecoder.StringDecryptor.decrypt(""));
        this.context = context;
        this.networkHelper = networkHelper;
        this.request = info;
        this.database = database;
        this.chunk = chunk;
    }

    public static long getHeaderLong(URLConnection conn, String field, long def) {
        try {
            return Long.parseLong(conn.getHeaderField(field));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static String normalizeMimeType(String type) {
        if (type == null) {
            return null;
        }

        type = type.trim().toLowerCase(Locale.ROOT);
        final int semicolonIndex = type.indexOf(';');
        if (semicolonIndex != -1) {
            type = type.substring(0, semicolonIndex);
        }
        return type;
    }

    public final void saveStatus(int batchNo) throws JSONException {
        request.setStatus(batchNo);
    }

    public static boolean isRetryableCode(int code) {
        return code == 495 || code == 503 || code == 499 || code == 500;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        downloadAll();
    }

    public final int readChunk(ChunkState state, byte[] buffer, InputStream input) throws DownloadException {
        int bytesRead;
        try {
            bytesRead = input.read(buffer);
        } catch (IOException e) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.StringDecryptor.decrypt(""), Long.valueOf(state.bytesRead));
            context.getContentResolver().update(request.getUri(), values, null, null);
            ensureActive();
            if (needsRetry(state)) {
                throw new DownloadException(489,
                        StringDecoder.StringDecryptor.decrypt("") + e + StringDecoder.StringDecryptor.decrypt(""), e);
            } else {
                throw new DownloadException(495, StringDecoder.StringDecryptor.decrypt("") + e,
                        e);
            }
        }
        return bytesRead;
    }

    public final String getUserAgent() {
        String userAgent = request.userAgent;
        if (userAgent == null) {
            userAgent = StringDecoder.StringDecryptor.decrypt("");
        }
        return userAgent;
    }

    public final void writeStream(RandomAccessFile outFile, ChunkState state,
                             InputStream in) throws DownloadException {
        if (StringUtils.isMatchingAction(state.filePath)) {
            decoder = LoadHomeInfoSuspend.createDecoder(context, state.filePath);
            if (decoder == null) {
                throw new DownloadException(406, StringDecoder.StringDecryptor.decrypt("") + state
                        .filePath + StringDecoder.StringDecryptor.decrypt(""));
            }
        }
        final byte[] data = new byte[16 * 1024];
        int bytesRead;
        while (true) {
            bytesRead = readChunk(state, data, in);
            if (bytesRead == -1) {
                break;
            }

            state.hasWritten = true;
            writeChunk(outFile, state, data, bytesRead);
            state.bytesRead += bytesRead;
            chunk.currentByte = state.bytesRead;
            updateSpeed(state);
            checkPaused(state);
        }
        reportProgress(state);
        if (outFile != null) {
            try {
                outFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void writeChunk(RandomAccessFile file, ChunkState state, byte[] data,
                            int bytesRead) throws DownloadException {
        database.recordWrite(request.id, state.fileName, bytesRead);
        boolean isRetried = false;
        boolean decoded = false;
        while (true) {
            try {
                if (!decoded && StringUtils.isMatchingAction(request.mimeType)) {
                    data = decoder.decode(data, bytesRead);
                    if (data == null) {
                        throw new DownloadException(492,
                                StringDecoder.StringDecryptor.decrypt(""));
                    }
                    bytesRead = data.length;
                    decoded = true;
                }
                file.length();
                file.write(data, 0, bytesRead);
                break;
            } catch (Exception e) {
                if (!isRetried) {
                    database.rollbackWrite(request.id, state.fileName, bytesRead);
                    isRetried = true;
                } else {
                    if (request.lastError != 490) {
                        throw new DownloadException(492,
                                StringDecoder.StringDecryptor.decrypt("") + e);
                    } else {
                        throw new DownloadException(490, e);
                    }
                }
            }
        }
    }

    public final void checkExistingFile(HttpURLConnection conn, String path) {
        if (ConfigHelper.instance.matchesAny(request.mimeType, request.fileName)) {
            long contentLength = -1;
            if (conn.getHeaderField(StringDecoder.StringDecryptor.decrypt("")) == null) {
                contentLength = getHeaderLong(
                        conn, StringDecoder.StringDecryptor.decrypt(""), -1);
            }
            if (!TextUtils.isEmpty(request.itemCode)) {
                if (request.totalLength != contentLength && contentLength != -1) {
                    request.totalLength = contentLength;
                    request.saveProgress();
                }
            } else {
                File existingFile = new File(path);
                if (existingFile.exists()) {
                    return;
                }
                if (contentLength != -1) {
                    request.totalLength += contentLength;
                    request.saveProgress();
                }
                chunk.endPos = contentLength;
            }
        }
    }

    public void connectAndDownload(ChunkState state) throws DownloadException {
        int maxRetries = 7;
        state.resetRetryCount();
        state.bytesRead = chunk.currentByte;

        while (state.retries++ < maxRetries) {
            HttpURLConnection conn = null;

            try {
                ensureActive();
                conn = (HttpURLConnection) state.url.openConnection();
                conn.setInstanceFollowRedirects(false);
                conn.setConnectTimeout(NetworkConfig.getTimeoutMillis(context));
                conn.setReadTimeout(NetworkConfig.getIntervalMillis(context));
                addRequestHeaders(state, conn);
                final int responseCode = conn.getResponseCode();
                httpCode = responseCode;
                switch (responseCode) {
                    case HttpURLConnection.HTTP_OK:
                        String contentType = normalizeMimeType(conn.getContentType());
                        if (StringDecoder.StringDecryptor.decrypt("").equals(contentType)) {
                            throw new DownloadException(499,
                                    StringDecoder.StringDecryptor.decrypt(""));
                        }
                        checkExistingFile(conn, state.fileName);
                        saveResponse(state, conn);
                        retryCount = 0;
                        return;

                    case HttpURLConnection.HTTP_PARTIAL:
                        checkExistingFile(conn, state.fileName);
                        saveResponse(state, conn);
                        retryCount = 0;
                        return;

                    case 307:
                    case HttpURLConnection.HTTP_MOVED_TEMP:
                    case HttpURLConnection.HTTP_MOVED_PERM:
                    case HttpURLConnection.HTTP_SEE_OTHER:
                        final String target = conn.getHeaderField(StringDecoder.StringDecryptor.decrypt(""));
                        state.url = new URL(state.url, target);
                        String url = state.url.toString().replace(" ", StringDecoder.StringDecryptor.decrypt(""));
                        state.url = new URL(url);
                        if (responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                            state.redirectUrl = state.url.toString();
                        }
                        break;
                    case HttpURLConnection.HTTP_UNAVAILABLE:
                        setContentLength(state, conn);
                        throw new DownloadException(HttpURLConnection.HTTP_UNAVAILABLE, conn.getResponseMessage());
                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        throw new DownloadException(HttpURLConnection.HTTP_INTERNAL_ERROR, conn.getResponseMessage());
                    case 421:
                        if (ConfigHelper.instance.matchesAny(request.mimeType, request.fileName) && request.skipCheck) {
                            throw new DownloadException(1001, StringDecoder.StringDecryptor.decrypt(""));
                        }
                        DownloadException.raiseForStatus(responseCode, conn.getResponseMessage());
                        break;

                    case HttpURLConnection.HTTP_FORBIDDEN:
                        if (!TextUtils.isEmpty(conn.getRequestProperty(StringDecoder.StringDecryptor.decrypt("")))
                                || !TextUtils.isEmpty(conn.getRequestProperty(StringDecoder.StringDecryptor.decrypt("")))) {
                            request.resetForResume();
                            break;
                        }
                        // falls through
                    case 416:
                        if (request.resumable) {
                            throw new DownloadException(416, StringDecoder.StringDecryptor.decrypt(""));
                        }

                        throw new DownloadException(489, StringDecoder.StringDecryptor.decrypt(""));

                    default:
                        DownloadException.raiseForStatus(responseCode, conn.getResponseMessage());
                        break;
                }
            } catch (IOException e) {
                throw new DownloadException(495, e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        throw new DownloadException(497, StringDecoder.StringDecryptor.decrypt(""));
    }

    public final void reportStatus(ChunkState state, int status, String error, int failNum) {
        chunk.status = status;
        chunk.failNum = failNum;
        chunk.retryAfter = state.contentLength;
        chunk.httpCode = httpCode;
        request.saveChunk(chunk, error);
    }

    public final void saveResponse(ChunkState chunkState, HttpURLConnection conn) throws DownloadException {
        RandomAccessFile outFile = null;
        InputStream responseIn = null;
        try {
            responseIn = conn.getInputStream();
        } catch (IOException e) {
            throw new DownloadException(495, e);
        }

        try {
            outFile = new RandomAccessFile(new File(chunkState.fileName), StringDecoder.StringDecryptor.decrypt(""));
            outFile.seek(chunk.startPos + chunkState.bytesRead);
            writeStream(outFile, chunkState, responseIn);
        } catch (FileNotFoundException e) {
            throw new DownloadException(492, e);
        } catch (IOException e) {
            throw new DownloadException(492, e);
        } finally {
            IoUtils.closeQuietly(responseIn);
            IoUtils.closeQuietly(outFile);
        }
    }

    public final void downloadAll() {
        ChunkState chunkState = new ChunkState(request, chunk);
        int status = 491;
        String message = null;
        int failNum = chunk.failNum;

        try {
            retrying = false;
            final NetworkInfo info = networkHelper.getNetworkInfo(request.networkKey);
            if (info != null) {
                chunkState.networkType = info.getType();
            }

            try {
                chunkState.url = TextUtils.isEmpty(request.mirrorUrl)
                        ? new URL(request.url) : new URL(request.mirrorUrl);
            } catch (MalformedURLException e) {
                throw new DownloadException(400, e);
            }
            if (ConfigHelper.instance.matchesAny(request.mimeType, request.fileName)) {
                if (!TextUtils.isEmpty(request.itemCode)) {
                    String sourceCode = request.itemCode;
                    Serializer serializer = ConfigHelper.instance.findSerializer(sourceCode);
                    final int startBatch = ConfigHelper.instance.getCode(request.itemCode);
                    if (serializer != null) {
                        for (int batchNo = startBatch; batchNo < request.chunks.size(); batchNo++) {
                            String name = request.chunks.get(batchNo).getUrl();
                            chunkState.url = new URL(name);
                            chunkState.fileName = request.getFilePath(batchNo);
                            chunkState.lastBytes = 0;
                            connectAndDownload(chunkState);
                            saveStatus(batchNo);
                            chunk.currentByte = 0;
                        }
                    }
                    if (!ConfigHelper.instance.uploadItems(context, request.fileName, request.chunks, request.url, request.taskTag)) {
                        status = 487;
                    } else {
                        status = 200;
                    }
                } else {
                    for (int i = chunk.currentIndex; i <= chunk.endIndex; i++) {
                        String name = request.chunks.get(i).getUrl();
                        chunkState.url = new URL(name);
                        chunkState.fileName = request.getFilePath(i);
                        chunkState.lastBytes = 0;
                        chunk.currentIndex = i;
                        chunk.currentByte = 0;
                        connectAndDownload(chunkState);
                    }
                    status = 200;
                }
            } else {
                connectAndDownload(chunkState);
                status = 200;
            }
        } catch (DownloadException e) {
            status = e.getCode();
            message = e.getMessage();
            String log = StringDecoder.StringDecryptor.decrypt("") + request.name + StringDecoder.StringDecryptor.decrypt("") + message;

            if (isRetryableCode(status)) {
                if (chunkState.hasWritten) {
                    chunk.failNum = 1;
                    failNum = chunk.failNum;
                } else {
                    chunk.failNum = ++failNum;
                }
                if (request.attempts < NetworkConfig.getRetryCount(context) && status != 499) {
                    final NetworkInfo info = networkHelper.getNetworkInfo(request.networkKey);
                    if (info == null || info.getType() != chunkState.networkType || !info.isConnected()) {
                        status = 195;
                    } else if (retryCount < NetworkConfig.getFallbackBatchSize(context)) {
                        try {
                            retryCount++;
                            downloadAll();
                            retrying = true;
                        } catch (Exception exception) {
                        }
                    } else {
                        retrying = false;
                        status = 194;
                    }
                }
            }

        } catch (Throwable ex) {
            StackTraceElement[] elements = ex.getStackTrace();
            if (elements != null) {
                StringBuilder builder = new StringBuilder();
                int i = 0;
                for (StackTraceElement element : elements) {
                    if (i >= 7) {
                        break;
                    }
                    builder.append(element.toString());
                    i++;
                }
                message = builder.toString();
            } else {
                message = ex.getMessage();
            }
            String logMessage = StringDecoder.StringDecryptor.decrypt("") + request.name
                    + StringDecoder.StringDecryptor.decrypt("") + message;
        } finally {
            if (status == 1001) {
                request.markStopped();
                EventReporter.reportStatus(context, 1001, request.mimeType, request.url, request.taskTag, StringDecoder.StringDecryptor.decrypt(""));
            } else if (status == 416) {
                request.markDone();
            } else if (!retrying) {
                if (status == 200) {
                    TrafficStats.incrementOperationCount(1);
                }
                reportStatus(chunkState, status, message, failNum);
            }
        }
    }

    public final boolean needsRetry(ChunkState state) {
        return StringUtils.isMatchingAction(state.filePath);
    }

    public final void checkPaused(ChunkState state) throws DownloadException {
        synchronized (request) {
            if (request.cancelFlag == 1) {
                throw new DownloadException(193,
                        StringDecoder.StringDecryptor.decrypt(""));
            } else if (request.lastError == 490 || request.aborted) {
                throw new DownloadException(490,
                        StringDecoder.StringDecryptor.decrypt(""));
            } else if (request.lastError == 416) {
                throw new DownloadException(416,
                        StringDecoder.StringDecryptor.decrypt(""));
            } else if (ConfigHelper.instance.matchesAny(request.mimeType, request.fileName) && !request.skipCheck) {
                if (!request.isChunkReady(chunk)) {
                    throw new DownloadException(1001, StringDecoder.StringDecryptor.decrypt(""));
                }
            }
        }
        if (paused) {
            ensureActive();
        }
    }

    public final void setContentLength(ChunkState chunkState, HttpURLConnection conn) {
        chunkState.contentLength = conn.getHeaderFieldInt(StringDecoder.StringDecryptor.decrypt(""), -1);
        if (chunkState.contentLength < 0) {
            chunkState.contentLength = 0;
        }
    }

    public final void ensureActive() throws DownloadException {
        paused = false;
        DownloadRequest.DownloadState state = request.getState();
        if (state != DownloadRequest.DownloadState.ACTIVE) {
            throw new DownloadException(195, state.name());
        }
    }

    public final void updateSpeed(ChunkState state) {
        long now = SystemClock.elapsedRealtime();
        long bytesDelta = state.bytesRead - state.lastBytes;
        long timeDelta = now - state.lastTime;

        if (bytesDelta > 4096 && timeDelta > 1000) {
            if (ConfigHelper.instance.matchesAny(request.mimeType, request.fileName)) {
                long downloadedBytes = request.downloadedBytes;
                request.downloadedBytes = downloadedBytes + chunk.currentByte - state.lastBytes;
                request.persist();
            } else {
                request.saveChunkProgress(chunk);
            }
            state.lastBytes = state.bytesRead;
            state.lastTime = now;
        }
    }

    public final void addRequestHeaders(ChunkState state, HttpURLConnection conn) {
        for (Pair<String, String> header : request.getHeaders()) {
            if (!TextUtils.isEmpty(header.second) && !TextUtils.isEmpty(header.first)) {
                conn.addRequestProperty(header.first, header.second);
            }
        }
        if (conn.getRequestProperty(StringDecoder.StringDecryptor.decrypt("")) == null) {
            conn.addRequestProperty(StringDecoder.StringDecryptor.decrypt(""), getUserAgent());
        }

        conn.setRequestProperty(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        boolean isResumable = request.resumable && !ConfigHelper.instance.matchesAny(request.mimeType, request.fileName);
        if (isResumable) {
            String header = StringDecoder.StringDecryptor.decrypt("") + (chunk.startPos + state.bytesRead) + StringDecoder.StringDecryptor.decrypt("");
            int batchSize = NetworkConfig.getConcurrency(context);
            List<TaskSource.Callback2> chunkList = this.request.chunkList;
            int finishChunk = chunkList != null ? chunkList.size() : batchSize;
            if (chunk.index < (finishChunk - 1)) {
                header += chunk.endPos;
            }
            conn.addRequestProperty(StringDecoder.StringDecryptor.decrypt(""), header);
        } else {
            state.bytesRead = 0;
        }
        if (state.bytesRead > 0) {
            state.resumed = true;
        }
        if (state.referer != null) {
            conn.addRequestProperty(StringDecoder.StringDecryptor.decrypt(""), state.referer);
        }
    }

    public final void reportProgress(ChunkState state) {
        if (!ConfigHelper.instance.matchesAny(request.mimeType, request.fileName)) {
            request.saveChunkProgress(chunk);
        } else {
            long downloadedBytes = request.downloadedBytes;
            request.downloadedBytes = downloadedBytes + chunk.currentByte - state.lastBytes;
            request.persist();
        }
    }

    public static class ChunkState {
        public String filePath;
        public String fileName;
        public String referer;
        public String redirectUrl;
        public URL url;
        public boolean resumed;
        public int contentLength = 0;
        public int retries;
        public boolean hasWritten = false;
        public long bytesRead = 0;
        public long lastBytes = 0;
        public long lastTime = 0;
        public int networkType = 1;


        public ChunkState(DownloadRequest info, TaskSource.Callback2 chunk) {
            filePath = normalizeMimeType(info.mimeType);
            String url = info.url;
            this.fileName = info.fileName;
            this.bytesRead = chunk.currentByte;
        }

        public void resetRetryCount() {
            retries = 0;
        }
    }
}
