/*
 * Builds TAG_KEY once, at class load, by decoding a byte array in the static initializer;
 * TagManager.getStatus reads its stored status under this key.
 */
package app.stats.idlist;

import app.common.NibbleSwap;
import app.text.lookup.StringDecoder;

public class TagConstants {
    public static final String TAG_KEY;

    static {
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        TAG_KEY = NibbleSwap.decodeToString(new byte[]{});
        // 以下解码结果未被使用
        NibbleSwap.decodeToString(new byte[]{});
        NibbleSwap.decodeToString(new byte[]{});
    }
}
