/*
 * Builds and reads a four-slot FlatBuffers table: the static helpers write slots 0 to 3 between
 * startTable and endTable, and getters read them from a buffer bound by getRootAs or bind, falling
 * back to 0, 0L or null for unwritten fields.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ActivityTable extends Table {
    public byte getFlag() {
        // Vtable offset 4 is slot 0 (addByte); 8 is slot 2 (addLong) and 10 is slot 3 (addOffset);
        // slot 1 at offset 6 has no getter.
        int offset = __offset(4);
        return offset != 0 ? bb.get(offset + bb_pos) : (byte) 0;
    }

    public ActivityTable bind(int i, ByteBuffer byteBuffer) {
        this.bb_pos = i;
        this.bb = byteBuffer;
        return this;
    }

    public long getTimestamp() {
        int offset = __offset(8);
        return offset != 0 ? bb.getLong(offset + bb_pos) : 0L;
    }

    public String getName() {
        int offset = __offset(10);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public static ActivityTable getRootAs(ByteBuffer byteBuffer) {
        return initRoot(byteBuffer, new ActivityTable());
    }

    public static ActivityTable initRoot(ByteBuffer byteBuffer, ActivityTable activityTable) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The buffer's first four bytes give the table's offset from the current position, read
        // little-endian.
        return activityTable.bind(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(4);
    }

    public static void addByte(FlatBufferBuilder builder, byte b) {
        builder.addByte(0, b, 0);
    }

    public static void addInt(FlatBufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    public static void addLong(FlatBufferBuilder builder, long j) {
        builder.addLong(2, j, 0L);
    }

    public static void addOffset(FlatBufferBuilder builder, int i) {
        builder.addOffset(3, i, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }
}
