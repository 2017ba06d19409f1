package app.common;

import android.content.Context;

/** Signs the common request parameters: MD5 of the package, app secret, channel and extra text. */
public final class SignatureBuilder {
    private static final SignatureBuilder INSTANCE = new SignatureBuilder();

    public static SignatureBuilder getInstance() {
        return INSTANCE;
    }

    public String sign(Context context, String appSecret, String channel, String extra) {
        return DigestHelper.digestString(context.getPackageName() + "|" + appSecret + "|" + channel + "|" + extra);
    }
}
