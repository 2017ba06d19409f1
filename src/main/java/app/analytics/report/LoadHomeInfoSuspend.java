package app.analytics.report;

import android.content.Context;

/** Unmasks a masked download as its chunks are written (xor with the masking key of the app's uploads). */
public class LoadHomeInfoSuspend {
    public static final byte KEY = 0x7F;

    public static LoadHomeInfoSuspend createDecoder(Context context, String type) {
        return StringUtils.isMatchingAction(type) ? new LoadHomeInfoSuspend() : null;
    }

    public byte[] decode(byte[] data, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (data[i] ^ KEY);
        }
        return out;
    }
}
