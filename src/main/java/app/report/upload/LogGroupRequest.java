package app.report.upload;

import app.schema.DialogController;
import app.schema.EventTracker;

import data.queue.model.QueuedObject;

import java.util.List;

import com.google.flatbuffers.FlatBufferBuilder;

import static app.text.lookup.StringDecoder.decrypt;

public class LogGroupRequest extends BufferRequest {

    public List<QueuedObject> entries;
    public String tag;

    public LogGroupRequest(String tag, List<QueuedObject> events) {
        this.entries = events;
        this.tag = tag;
    }

    @Override
    public void build(FlatBufferBuilder ds) {
        if (entries == null) {
            return;
        }
        int size = entries.size();
        int[] bundle = new int[size];
        for (int i = 0; i < size; i++) {
            QueuedObject event = entries.get(i);
            int en = event.getEN();
            long et = event.getET();
            byte nt = (byte) event.getNT();
            int evOffset = ds.createString(event.getEV());
            int enOffset = ds.createString(String.valueOf(en));
            int reserved = 0;
            int emptyOffset = ds.createString("");
            int vc = event.getVC();
            int vnOffset = ds.createString(event.getVN());
            int ciOffset = ds.createString(event.getCI());
            int mnOffset = ds.createString(event.getMN());
            int suffixOffset = ds.createString(decrypt("Rw=="));
            bundle[i] = EventTracker.record(ds, enOffset, evOffset, et, nt, reserved, emptyOffset, vc, vnOffset,
                    ciOffset, mnOffset, suffixOffset);
        }
        int done = DialogController.encode(ds, bundle);
        int exec = DialogController.wrap(ds, done);
        ds.finish(exec);
    }

    @Override
    public final String getContentType() {
        return tag;
    }

}
