package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;

/** FlatBuffers root table of an event upload: the vector of {@link EventTracker} records. */
public final class DialogController {
    private DialogController() {
    }

    public static int encode(FlatBufferBuilder builder, int[] records) {
        builder.startVector(4, records.length, 4);
        for (int i = records.length - 1; i >= 0; i--) {
            builder.addOffset(records[i]);
        }
        return builder.endVector();
    }

    public static int wrap(FlatBufferBuilder builder, int records) {
        builder.startTable(1);
        builder.addOffset(0, records, 0);
        return builder.endTable();
    }
}
