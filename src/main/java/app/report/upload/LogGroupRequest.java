package app.report.upload;

import app.schema.DialogController;
import app.schema.EventTracker;

import j.g.z.A;

import java.util.List;

import lib.buffer.builder.BufferBuilder;

import static app.text.lookup.StringDecoder.decrypt;

public class LogGroupRequest extends BufferRequest {

    public List<A> entries;
    public String tag;

    public LogGroupRequest(String tag, List<A> events) {
        this.entries = events;
        this.tag = tag;
    }

    @Override
    public void build(BufferBuilder ds) {
        if (entries == null) {
            return;
        }
        int size = entries.size();
        int[] bundle = new int[size];
        for (int i = 0; i < size; i++) {
            A event = entries.get(i);
            int en = event.getEN();
            long et = event.getET();
            byte nt = (byte) event.getNT();
            int evOffset = ds.intern(event.getEV());
            int enOffset = ds.intern(String.valueOf(en));
            int reserved = 0;
            int emptyOffset = ds.intern("");
            int vc = event.getVC();
            int vnOffset = ds.intern(event.getVN());
            int ciOffset = ds.intern(event.getCI());
            int mnOffset = ds.intern(event.getMN());
            int suffixOffset = ds.intern(decrypt("Rw=="));
            bundle[i] = EventTracker.record(ds, enOffset, evOffset, et, nt, reserved, emptyOffset, vc, vnOffset,
                    ciOffset, mnOffset, suffixOffset);
        }
        int done = DialogController.encode(ds, bundle);
        int exec = DialogController.wrap(ds, done);
        ds.write(exec);
    }

    @Override
    public final String getContentType() {
        return tag;
    }

}
