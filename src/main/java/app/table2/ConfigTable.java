package app.table2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** FlatBuffers table of the stored upload addresses: six string fields, for test and for release builds. */
public final class ConfigTable extends Table {

    public static ConfigTable getRootAs(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        ConfigTable table = new ConfigTable();
        table.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return table;
    }

    private String field(int slot) {
        int offset = __offset(4 + 2 * slot);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getName() {
        return field(0);
    }

    public String getKey() {
        return field(1);
    }

    public String getType() {
        return field(2);
    }

    public String getSource() {
        return field(3);
    }

    public String getValue() {
        return field(4);
    }

    public String getSessionId() {
        return field(5);
    }
}
