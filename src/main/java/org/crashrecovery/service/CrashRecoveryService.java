package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Callable;

import app.cachefiles.CacheDirs;
import app.crash.ui.CacheEntry;
import app.network.client.ServiceClient;
import app.text.lookup.StringDecoder.StringDecryptor;
import bolts.Task;
import crash.report.CrashReport;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads crash reports to the backend: the one in the Intent (put there by the crash handler), then the ones
 * left in the pending folder. A report that reached the server is removed from the device.
 */
public class CrashRecoveryService extends Service {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public static OkHttpClient client = new OkHttpClient();

    /** The backend's crash endpoint, under the server address setting. */
    public static HttpUrl uploadUrl() {
        return HttpUrl.get(ServiceClient.serverUrl("http://localhost/")).resolve("crash/upload");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {
                uploadAll(intent);
                stopSelf(startId);
                return null;
            }
        });
        return START_NOT_STICKY;
    }

    public void uploadAll(Intent intent) {
        // the key CrashHandler.attachReport puts the entry under
        Object extra = intent == null ? null : intent.getSerializableExtra(StringDecryptor.decrypt(""));
        if (extra instanceof CacheEntry) {
            CacheEntry entry = (CacheEntry) extra;
            JSONObject body = toJson(entry);
            if (upload(body) && entry.source != null) {
                CacheDirs.delete(entry.source.getDirectory());
                CacheDirs.delete(new File(CacheDirs.getSubDir(this, true), entry.source.getDirectory().getName()));
            }
        }
        File[] pending = CacheDirs.getSubDir(this, true).listFiles();
        for (int i = 0; pending != null && i < pending.length; i++) {
            try {
                JSONObject body = new JSONObject().put("report", pending[i].getName()).put("files", files(pending[i], null));
                if (upload(body)) {
                    CacheDirs.delete(pending[i]);
                }
            } catch (Exception e) {
                Log.w("CrashRecoveryService", "pending report not sent", e);
            }
        }
    }

    public static JSONObject toJson(CacheEntry entry) {
        JSONObject body = new JSONObject();
        try {
            body.put("channel", entry.entryId).put("session", entry.sessionToken).put("fileName", entry.fileName)
                    .put("deviceId", entry.deviceId).put("versionCode", entry.appId).put("tag", entry.tag)
                    .put("appId", entry.extra);
            CrashReport report = entry.source;
            if (report != null) {
                JSONObject memory = new JSONObject();
                for (Map.Entry<String, byte[]> file : report.getMemoryStore().files.entrySet()) {
                    memory.put(file.getKey(), Base64.encodeToString(file.getValue(), Base64.NO_WRAP));
                }
                body.put("report", report.getDirectory().getName()).put("time", report.time)
                        .put("exception", report.exceptionClass).put("stackTrace", report.stackTrace)
                        .put("values", report.getMemoryStore().serializeValues()).put("memoryFiles", memory)
                        .put("files", files(report.getDirectory(), report));
            }
        } catch (Exception e) {
            Log.w("CrashRecoveryService", "report not read", e);
        }
        return body;
    }

    /** The files of a report folder, base64; of a report, only those it marks to be sent. */
    public static JSONObject files(File dir, CrashReport report) throws Exception {
        JSONObject files = new JSONObject();
        File[] list = dir.listFiles();
        for (int i = 0; list != null && i < list.length; i++) {
            if (report == null || report.strategies.get(list[i].getName()) == CrashReport.FilterStrategy.REPORT) {
                files.put(list[i].getName(), Base64.encodeToString(read(list[i]), Base64.NO_WRAP));
            }
        }
        return files;
    }

    public static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            for (int n; off < data.length && (n = in.read(data, off, data.length - off)) > 0; ) {
                off += n;
            }
            return data;
        }
    }

    public static boolean upload(JSONObject body) {
        Request request = new Request.Builder().url(uploadUrl()).post(RequestBody.create(body.toString(), JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            Log.w("CrashRecoveryService", "upload failed", e);
            return false;
        }
    }
}
