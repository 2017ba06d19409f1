/*
 * Shared upload constants: a synchronized list filled with three event ids when the class loads,
 * an empty byte array, and a ChannelReader built from byte 1 and that array.
 */
package app.upload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.net.codec.ChannelReader;

public class ReportConstants {
    public static final List<Integer> EVENT_IDS = Collections.synchronizedList(new ArrayList<>());

    // 置空的 byte 数组
    public static final byte[] EMPTY_BYTES = new byte[]{};
    public static final ChannelReader DEFAULT_UPLOADER = new ChannelReader((byte) 1, EMPTY_BYTES);

    static {
        EVENT_IDS.add(67253109);
        EVENT_IDS.add(84017781);
        EVENT_IDS.add(67276405);
    }
}
