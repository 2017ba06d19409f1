package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;

/** FlatBuffers table of one uploaded event: its number, value, time, network, version, channel and module. */
public final class EventTracker {
    private EventTracker() {
    }

    public static int record(FlatBufferBuilder builder, int number, int value, long time, byte network, int reserved, int extra,
                             int versionCode, int versionName, int channel, int module, int suffix) {
        builder.startTable(11);
        builder.addLong(2, time, 0L);
        builder.addOffset(0, number, 0);
        builder.addOffset(1, value, 0);
        builder.addInt(4, reserved, 0);
        builder.addOffset(5, extra, 0);
        builder.addInt(6, versionCode, 0);
        builder.addOffset(7, versionName, 0);
        builder.addOffset(8, channel, 0);
        builder.addOffset(9, module, 0);
        builder.addOffset(10, suffix, 0);
        builder.addByte(3, network, 0);
        return builder.endTable();
    }
}
