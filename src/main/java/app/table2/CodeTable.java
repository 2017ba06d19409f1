package app.table2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** FlatBuffers table of the stored install code: one int field. */
public final class CodeTable extends Table {

    public static CodeTable getRootAs(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        CodeTable table = new CodeTable();
        table.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return table;
    }

    public int getCode() {
        int offset = __offset(4);
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }
}
