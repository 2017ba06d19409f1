/*
 * Three string constants, each decoded when the class loads by passing a byte array to
 * NibbleSwap.decodeToString.
 */
package app.upload;

import app.common.NibbleSwap;

public class UploadKeys {

    public static final String KEY_FIRST = NibbleSwap.decodeToString(new byte[] {});
    public static final String KEY_SECOND = NibbleSwap.decodeToString(new byte[] {});
    public static final String KEY_THIRD = NibbleSwap.decodeToString(new byte[] {});
}
