package app.report.upload;

import android.os.Build;
import android.text.TextUtils;

import data.queue.model.QueuedItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okio.BufferedSink;
import app.info.AppInfo;
import app.info.storage.InstallIdHelper;
import app.device.ids.AppContext;
import app.common.CachedIdHolder;
import app.net.request.BodyEncoder;
import app.netmonitor.CrashFiles;
import app.net.io.XorOutputStream;

import static app.text.lookup.StringDecoder.decrypt;

public class CompressedLogBody extends BodyEncoder {

    public byte[] payload = new byte[0];
    public String channel;
    public int attempt;
    public AppInfo config;
    public String reportType;

    public CompressedLogBody(List<QueuedItem> logs, String reportType, String channel, int attempt, AppInfo config) {
        try {
            this.reportType = reportType;
            this.config = config;
            this.attempt = attempt;
            this.channel = channel;
            this.payload = buildPayload(logs);
        } catch (IOException e) {
            // no-op
        }
    }

    @Override
    public String getName() {
        return decrypt("");
    }

    @Override
    public String getAddress() {
        if (config == null || TextUtils.isEmpty(config.getRegion())) {
            return "";
        }
        String appId = ensureSuffix(config.getRegion()) + reportType;
        if (TextUtils.isEmpty(appId)){
            return "";
        }
        return CrashFiles.read(AppContext.getContext(), appId);
    }

    public final String ensureSuffix(String appId) {
        if (appId.endsWith(decrypt(""))) {
            return appId;
        }

        return appId + decrypt("");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(payload);
        sink.flush();
    }

    public final byte[] buildPayload(List<QueuedItem> logs) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        DeflaterOutputStream deflate = new DeflaterOutputStream(new XorOutputStream(baos, (byte) 0x7F), deflater);
        if (decrypt("").equals(reportType)) {
            JSONObject root = new JSONObject();
            try {
                root.put(decrypt(""), AppContext.getAppId());
                root.put(decrypt(""), AppContext.getContext().getPackageName());
                root.put(decrypt(""), Build.VERSION.SDK_INT);
                root.put(decrypt(""), AppContext.getVersionCode());
                root.put(decrypt(""), AppContext.getPlatform());
                root.put(decrypt(""), decrypt(""));
                root.put(decrypt(""), AppContext.getBuildTag());
                root.put(decrypt(""), Build.MANUFACTURER);
                root.put(decrypt(""), Build.MODEL);
                JSONArray array = new JSONArray();
                for (int i = 0; i < logs.size(); i++) {
                    array.put(logs.get(i).getD());
                }
                root.put(decrypt(""), array);
            } catch (JSONException e) {
            }

            deflate.write(root.toString().getBytes());
            deflate.flush();
            deflate.finish();
            deflater.end();
        } else {
            JSONObject add = new JSONObject();
            try {
                String appKey = AppContext.getAppId();
                String appVersion = AppContext.getAppVersion();
                String appArtifact = CachedIdHolder.getCachedId();
                String appPackage = AppContext.getContext().getPackageName();
                int appVersionCode = AppContext.getVersionCode();
                int installFlag = InstallIdHelper.getInstallFlag(AppContext.getContext());
                int uploadAttempt = attempt + 1;
                String platform = decrypt("");
                String build = AppContext.getBuildTag();

                add.put(decrypt(""), appKey);
                add.put(decrypt(""), appVersion);
                add.put(decrypt(""), appArtifact);
                add.put(decrypt(""), appPackage);
                add.put(decrypt(""), channel);
                add.put(decrypt(""), appVersionCode);
                add.put(decrypt(""), installFlag);
                add.put(decrypt(""), uploadAttempt);
                add.put(decrypt(""), platform);
                add.put(decrypt(""), build);
                JSONArray array = new JSONArray();
                for (int i = 0; i < logs.size(); i++) {
                    array.put(logs.get(i).getD());
                }
                add.put(decrypt(""), array);
            } catch (JSONException e) {
            }

            deflate.write(add.toString().getBytes());
            deflate.flush();
            deflate.finish();
            deflater.end();
        }
        return baos.toByteArray();
    }

    @Override
    public long contentLength() {
        return payload.length;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(decrypt(""));
    }

}
