package app.report.upload;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.netmonitor.ReflectiveAppInfo;
import okhttp3.MediaType;
import okio.BufferedSink;
import app.net.request.BodyEncoder;

/**
 * The body of an event upload: the batch's flags, priority and tag, then each of its parts (content type,
 * length, bytes). It goes to the events address of the host facts.
 */
public class ReportBuilder extends BodyEncoder {
    public final Context context;
    public final ReflectiveAppInfo config;
    public final UploadBatch batch;
    public final int priority;

    public ReportBuilder(Context context, ReflectiveAppInfo config, UploadBatch batch, int priority) {
        this.context = context;
        this.config = config;
        this.batch = batch;
        this.priority = priority;
    }

    public String getDeviceId() {
        return config == null ? "" : config.getDeviceId();
    }

    @Override
    public String getName() {
        return batch.getTag();
    }

    @Override
    public String getAddress() {
        return config == null ? "" : config.getDeviceSerial();
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("application/octet-stream");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeByte(batch.getFlags());
        sink.writeByte(priority);
        writeText(sink, batch.getTag());
        sink.writeInt(batch.getRequests().size());
        for (UploadRequest request : batch.getRequests()) {
            writeText(sink, request.getContentType());
            byte[] body = request.getBody();
            sink.writeInt(body.length);
            sink.write(body);
        }
    }

    private static void writeText(BufferedSink sink, String text) throws IOException {
        byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        sink.writeShort(bytes.length);
        sink.write(bytes);
    }
}
