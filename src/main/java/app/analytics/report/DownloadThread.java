package app.analytics.report;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import app.media.model.ConfigHelper;
import app.text.lookup.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class DownloadThread extends Thread {
    public Context context;
    public int responseCode;
    public String mimeType;
    public int redirectCount;
    public DownloadRequest request;
    public DownloadCallback callback;

    public DownloadThread(Context context, DownloadRequest mContentRequest, DownloadCallback aCallback) {
        super(StringDecoder.decrypt(""));
        request = mContentRequest;
        this.context = context;
        callback = aCallback;
    }

    @Override
    public void run() {
        try {
            URL mLocation;

            try {
                String url = "";

                if (ConfigHelper.instance.matchesAny(request.mimeType, request.filePath)) {
                    if (!TextUtils.isEmpty(request.sourceJson)) {
                        String json = ConfigHelper.instance.getSource(request.sourceJson);
                        if (!TextUtils.isEmpty(json)) {
                            url = json;
                        }
                    } else if (request.items != null && request.items.size() > 0) {
                        url = request.items.get(0).getValue();
                    }
                }

                if (TextUtils.isEmpty(url)) {
                    url = request.url.toString();
                }

                request.url = url.replace(" ", StringDecoder.decrypt(""));
                mLocation = new URL(request.url);
            } catch (MalformedURLException e) {
                throw new DownloadException(400, e);
            }

            while (true) {
                if (redirectCount++ < 7) {
                    HttpURLConnection conn = null;
                    try {
                        // Open socket
                        conn = (HttpURLConnection) mLocation.openConnection();
                        conn.setInstanceFollowRedirects(false);
                        conn.setConnectTimeout(NetworkConfig.getTimeoutMillis(context));
                        conn.setReadTimeout(NetworkConfig.getIntervalMillis(context));

                        // Send request headers
                        applyRequestHeaders(conn);

                        // Receive response headers
                        responseCode = conn.getResponseCode();
                        if (responseCode == 200) {
                            if (request.totalBytes >= -1) {
                                EventReporter.reportItemResponse(context, request.id, request.url, request.tag);
                            }
                            if (ConfigHelper.instance.matchesAny(request.mimeType, request.filePath)) {
                                if (request.items == null || request.items.size() <= 0) {
                                    prepareDestination(conn);
                                    writeBody(conn);
                                    request.markWritten();
                                }
                            } else {
                                prepareDestination(conn);
                            }

                            request.complete();
                            return;
                        }

                        switch (responseCode) {
                            case 301:
                            case 302:
                            case 303:
                            case 307:
                                String header = conn.getHeaderField(StringDecoder.decrypt(""));
                                mLocation = new URL(mLocation, header);
                                String urlstr = mLocation.toString().replace(" ", StringDecoder.decrypt(""));
                                mLocation = new URL(urlstr);
                                request.redirectUrl = urlstr;
                                if (responseCode == 301) {
                                    request.url = mLocation.toString();
                                }

                                break;

                            case 403:
                                String key = conn.getRequestProperty(StringDecoder.decrypt(""));
                                String value = conn.getRequestProperty(StringDecoder.decrypt(""));
                                if (TextUtils.isEmpty(key) && TextUtils.isEmpty(value)) {
                                    readContentLength(conn);
                                    throw new DownloadException(503, conn.getResponseMessage());
                                }

                                request.awaitRetry();

                                break;

                            case 500:
                                throw new DownloadException(500, conn.getResponseMessage());

                            case 503:
                                readContentLength(conn);
                                throw new DownloadException(503, conn.getResponseMessage());

                            default:
                                DownloadException.raiseForStatus(responseCode, conn.getResponseMessage());
                                break;

                        }
                    } catch (IOException e) {
                        EventReporter.reportMessage(e.getMessage());
                        throw new DownloadException(495, e);
                    } finally {
                        if (conn != null) conn.disconnect();
                    }
                } else {
                    // Give up after too many attempts
                    throw new DownloadException(497, StringDecoder.decrypt(""));
                }
            }
        } catch (DownloadException e) {
            request.fail(e.getCode(), responseCode, e.getMessage());
        } catch (Throwable e) {
            request.fail(491, responseCode, e.getMessage());
        }
    }

    /**
     * User Agent header
     */
    public final String getUserAgent() {
        return request.userAgent != null ? request.userAgent :
                StringDecoder.decrypt("");
    }

    /**
     * Parse response headers.
     */
    public final void parseHeaders(HttpURLConnection conn) {
        mimeType = HttpHeaders.parseMimeType(conn.getContentType());
        request.etag = conn.getHeaderField(StringDecoder.decrypt(""));
        long contentLength = -1;
        if (conn.getHeaderField(StringDecoder.decrypt("")) == null) {
            contentLength = HttpHeaders.getLongHeader(conn, StringDecoder.decrypt(""), -1);
        }
        if (contentLength > 0) {
            request.totalBytes = contentLength;
        }

        String contentDisposition = conn.getHeaderField(StringDecoder.decrypt(""));
        if (TextUtils.isEmpty(request.fileUri)) {
            String name = FileNames.generateName(request.url, contentDisposition, mimeType);
            File folder = new File(IoUtils.getDownloadDir(context));
            if (!folder.exists()) {
                folder.mkdirs();
            }

            request.fileUri = Uri.withAppendedPath(Uri.fromFile(folder), name).toString();
        }

        // Check for ranges support
        String ranges = conn.getHeaderField(StringDecoder.decrypt(""));
        if (StringDecoder.decrypt("").equals(ranges)) {
            request.resumable = true;
        } else {
            request.resumable = false;
            request.resumeOffset = 0;

            if (!TextUtils.isEmpty(request.filePath)) {
                File destination = new File(request.filePath);
            }
        }

        // Report when the content length is still unknown
        boolean logRequest = (request.totalBytes == -1);
        if (logRequest) {
            EventReporter.reportItemAction(context, request.id, request.url, request.tag);
        }
    }

    /**
     * Prepare the destination file to receive data.
     */
    public final void prepareDestination(HttpURLConnection conn) throws DownloadException {
        // Set default extension by mime-type
        parseHeaders(conn);

        if (!ConfigHelper.instance.matchesAny(request.mimeType, request.filePath)) {
            if (ConfigStore.load(context.getApplicationContext()).enabled &&
                    ((redirectCount > 1 && !TextUtils.equals(request.mimeType, mimeType)) ||
                            (request.fileUri != null && request.fileUri.endsWith(StringDecoder.decrypt(""))))) {
                if (!TextUtils.isEmpty(mimeType)) {
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (extension != null && extension.length() != 0 && !StringDecoder.decrypt("").equals(extension) &&
                            !StringDecoder.decrypt("").equals(extension)) {
                        int index = request.fileUri.lastIndexOf(StringDecoder.decrypt(""));
                        request.fileUri = request.fileUri.substring(0, index + 1) + extension;
                        request.mimeType = mimeType;
                    }
                }
            }

            if (TextUtils.isEmpty(request.mimeType) && !TextUtils.isEmpty(mimeType)) {
                request.mimeType = mimeType;
            }

            request.filePath = DownloadRecords.createRecord(context, request.url, request.fileUri, null, null, request.mimeType, request.lastModified, request.totalBytes, callback);
        }
    }

    /**
     * Write a data connection to a file.
     */
    public final void writeBody(HttpURLConnection conn) throws DownloadException {
        InputStream in = null;
        BufferedInputStream entityStream = null;
        BufferedOutputStream out = null;

        try {
            in = conn.getInputStream();
        } catch (IOException e) {
            throw new DownloadException(495, e);
        }

        try {
            entityStream = new BufferedInputStream(in);
            out = new BufferedOutputStream(new FileOutputStream(request.filePath));

            byte data[] = new byte[1024];
            int count;
            while ((count = entityStream.read(data)) != -1) {
                out.write(data, 0, count);
            }
        } catch (FileNotFoundException e) {
            throw new DownloadException(492, e);
        } catch (IOException e) {
            throw new DownloadException(492, e);
        } finally {
            IoUtils.close(in);
            IoUtils.close(entityStream);
            IoUtils.close(out);
        }
    }

    public final void readContentLength(HttpURLConnection conn) {
        request.rangeLength = conn.getHeaderFieldInt(StringDecoder.decrypt(""), -1);
        if (request.rangeLength < 0) {
            request.rangeLength = 0;
        }
    }

    public final void applyRequestHeaders(HttpURLConnection conn) {
        List<Pair<String, String>> list = request.getHeaders();
        for (Pair<String, String> pair : list) {
            if (!TextUtils.isEmpty(pair.second) && !TextUtils.isEmpty(pair.first)) {
                conn.addRequestProperty(pair.first, pair.second);
            }
        }

        if (conn.getRequestProperty(StringDecoder.decrypt("")) == null) {
            conn.addRequestProperty(StringDecoder.decrypt(""), getUserAgent());
        }

        conn.setRequestProperty(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
    }
}
